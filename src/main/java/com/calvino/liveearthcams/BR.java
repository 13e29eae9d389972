package com.calvino.liveearthcams;

/**
 * A data binding framework generated class used to reference layout variables.
 */
public class BR {
  /**
   * _all is id 0, referring to every binding variable at once.
   */
  public static final int _all = 0;
}
