/*
 * Fixed output image size of 1024 by 1024 pixels, shared as public static constants.
 */
package com.lormetor.coloringbook.constants;

public class Const {
	public static final int IMAGE_WIDTH = 1024;
	public static final int IMAGE_HEIGHT = 1024;
}
