package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's listener: no ad loads, so nothing calls it.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
