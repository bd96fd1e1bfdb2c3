/*
 * Long-press callback giving the view, an x and y point, a colour and its number.
 */
package com.lormetor.colornumber.appInterface;

import android.view.View;

public interface IColorLongClick {
    void onColorLongClick(View view, int x, int y, int resultColor, int resultColorNum);
}
