package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's request (ads are not rebuilt here): it carries nothing and no ad is
 * ever served for it.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
