/*
 * Holds one coloured region's data: its original, gray and drawn colours, its index and number,
 * and its rectangle with left and top coordinates. It also keeps a click flag and four bounds for
 * drawing the number. Setters exist only for the colours, index, click flag and number bounds.
 * colorNum, colorRect and its left and top values stay fixed after construction.
 */
package com.lormetor.colornumber.bean;

import android.graphics.RectF;

public class ColorBean {
    /**
     * The four colorNum bounds are not set by the constructor and stay 0 until their setters run.
     */
    private int originalColor, grayColor, index, drawColor, colorNumLeft, colorNumTop, colorNumRight, colorNumBottom;
    /**
     * Starts false and changes only through setClick.
     */
    private boolean isClick;
    private RectF colorRect;
    private int colorNum;
    private float colorRectTop, colorRectLeft;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    /**
     * Argument order differs from field order: colorNum comes first and colorRectLeft precedes
     * colorRectTop, so swapping the last two floats moves the stored position without any compile
     * error. colorRect is stored by reference, so later changes to that RectF show here.
     */
    public ColorBean(int colorNum, int originalColor, int grayColor, int index, int drawColor, RectF colorRect, float colorRectLeft, float colorRectTop) {
        this.originalColor = originalColor;
        this.grayColor = grayColor;
        this.index = index;
        this.drawColor = drawColor;
        this.colorRect = colorRect;
        this.colorNum = colorNum;
        this.colorRectTop = colorRectTop;
        this.colorRectLeft = colorRectLeft;
    }

    public int getColorNum() {
        return colorNum;
    }

    public RectF getColorRect() {
        return colorRect;
    }

    public int getOriginalColor() {
        return originalColor;
    }

    public void setOriginalColor(int originalColor) {
        this.originalColor = originalColor;
    }

    public int getGrayColor() {
        return grayColor;
    }

    public void setGrayColor(int grayColor) {
        this.grayColor = grayColor;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getDrawColor() {
        return drawColor;
    }

    public void setDrawColor(int drawColor) {
        this.drawColor = drawColor;
    }

    public int getColorNumLeft() {
        return colorNumLeft;
    }

    public void setColorNumLeft(int colorNumLeft) {
        this.colorNumLeft = colorNumLeft;
    }

    public int getColorNumTop() {
        return colorNumTop;
    }

    public void setColorNumTop(int colorNumTop) {
        this.colorNumTop = colorNumTop;
    }

    public int getColorNumRight() {
        return colorNumRight;
    }

    public void setColorNumRight(int colorNumRight) {
        this.colorNumRight = colorNumRight;
    }

    public int getColorNumBottom() {
        return colorNumBottom;
    }

    public void setColorNumBottom(int colorNumBottom) {
        this.colorNumBottom = colorNumBottom;
    }

    public float getColorRectTop() {
        return colorRectTop;
    }

    public float getColorRectLeft() {
        return colorRectLeft;
    }
}
