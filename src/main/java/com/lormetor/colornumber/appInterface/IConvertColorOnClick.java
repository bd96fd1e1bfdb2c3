package com.lormetor.colornumber.appInterface;

/**
 * Callback when a colour is chosen for conversion; it gets the chosen colour.
 */
public interface IConvertColorOnClick {
    void onConvertColorClick(int color);
}
