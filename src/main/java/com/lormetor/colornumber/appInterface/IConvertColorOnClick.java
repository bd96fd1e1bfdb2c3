package com.lormetor.colornumber.appInterface;

/**
 * Callback when a colour entry at the given index is chosen for conversion.
 */
public interface IConvertColorOnClick {
    void onConvertColorClick(int position);
}
