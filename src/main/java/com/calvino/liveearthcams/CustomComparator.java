/*
 * Uses String.compareTo, which is case-sensitive: "Zambia" sorts before "austria" because
 * uppercase letters come first.
 */
package com.calvino.liveearthcams;

import com.calvino.liveearthcams.models.Country;

import java.util.Comparator;

/**
 * Orders countries by name.
 */
public class CustomComparator implements Comparator<Country> {
    @Override
    public int compare(Country a, Country b) {
        return a.getName().compareTo(b.getName());
    }
}
