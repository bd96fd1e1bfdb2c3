package com.lormetor.coloringbook.opengl.constants;

/**
 * Shared numeric constants for buffer sizing; a Java float takes four bytes, so byte counts are
 * float counts times this value.
 */
public class Constants {
    /** How many bytes per float. */
    public static final int BYTES_PER_FLOAT = 4;
}
