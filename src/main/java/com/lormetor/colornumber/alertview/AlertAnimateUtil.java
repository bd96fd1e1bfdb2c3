/*
 * Maps an alert's gravity and its in or out direction to the animation resource to play.
 */
package com.lormetor.colornumber.alertview;

import android.view.Gravity;

import com.fennebex.pokezz.R;

public class AlertAnimateUtil {
    private static final int INVALID = -1;

    /**
     * Only exact Gravity.CENTER and Gravity.BOTTOM match; any other value, such as Gravity.TOP,
     * returns INVALID (-1), which callers must check before using it as a resource.
     */
    static int getAnimationResource(int gravity, boolean isInAnimation) {
        int animationResource = INVALID;

        switch (gravity) {

            case Gravity.CENTER:
                animationResource = isInAnimation ? R.anim.fade_in_center : R.anim.fade_out_center;
                break;

            case Gravity.BOTTOM:
                animationResource = isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
                break;
        }

        return animationResource;
    }
}
