package com.lormetor.colornumber.pixel;

/**
 * Linear interpolation of a value from one range into another.
 */
public final class LinearInterpolator {
    /**
     * Maps value from range to newRange along a straight line without clamping. Equal range
     * endpoints divide by zero.
     */
    public static double interpolate(int[] range, int[] newRange, int value) {
        return newRange[0] + (double) (newRange[1] - newRange[0]) * (value - range[0]) / (range[1] - range[0]);
    }

    private LinearInterpolator() {
    }
}
