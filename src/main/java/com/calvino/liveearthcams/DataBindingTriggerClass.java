/*
 * An empty public class with no fields or methods.
 */
package com.calvino.liveearthcams;

public class DataBindingTriggerClass {
}
