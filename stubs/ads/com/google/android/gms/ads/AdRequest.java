/*
 * Stand-in for the mobile ads SDK (not served by any registry here): an ad request that asks no
 * network for anything. Only the members the app calls.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
