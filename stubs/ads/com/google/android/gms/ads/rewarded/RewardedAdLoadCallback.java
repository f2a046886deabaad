/*
 * Stand-in for the mobile ads SDK (not served by any registry here): the load events of a
 * rewarded ad.
 */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
