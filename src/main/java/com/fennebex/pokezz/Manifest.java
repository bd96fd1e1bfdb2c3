/*
 * Exposes the package's C2D_MESSAGE permission name as a string constant.
 */
package com.fennebex.pokezz;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.fennebex.pokezz.permission.C2D_MESSAGE";
  }
}
