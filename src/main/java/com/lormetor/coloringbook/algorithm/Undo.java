/*
 * Holds a touch point and the colour that pixel had before a fill.
 */
package com.lormetor.coloringbook.algorithm;

public class Undo {

    public int mTouchX;
    public int mTouchY;
    public int mTouchColor;

    public Undo(int touchX, int touchY, int touchColor) {
        mTouchX = touchX;
        mTouchY = touchY;
        mTouchColor = touchColor;
    }
}
