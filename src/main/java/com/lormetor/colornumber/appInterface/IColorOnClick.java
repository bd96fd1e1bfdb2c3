/*
 * Click callback giving an x and y point plus a colour and its number.
 */
package com.lormetor.colornumber.appInterface;

public interface IColorOnClick {
    void onColorClick(int x, int y, int resultColor, int resultColorNum);
}
