/*
 * Callback with no arguments, invoked for a convert-image click.
 */
package com.lormetor.colornumber.appInterface;

public interface IColorConvertImageOnClick {
    void onConvertImageClick();
}
