/*
 * Stand-in for the mobile ads SDK (not served by any registry here): the events of an ad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
