/*
 * Defines a single data-binding id constant, _all, with the value 0.
 */
package com.fennebex.pokezz;

public class BR {
  public static final int _all = 0;
}
