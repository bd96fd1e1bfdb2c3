package com.google.android.gms.ads.reward;

/**
 * Stand-in for the ad SDK's reward: the app reads nothing from it.
 */
public interface RewardItem {
}
