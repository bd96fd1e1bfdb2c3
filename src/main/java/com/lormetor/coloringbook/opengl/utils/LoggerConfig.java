/*
 * Holds one public static boolean constant, ON, set to true.
 */
package com.lormetor.coloringbook.opengl.utils;

public class LoggerConfig {
    public static final boolean ON = true;
}
