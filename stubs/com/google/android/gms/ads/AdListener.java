package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (see README). onAdLoaded() would tell that an ad
 * loaded and onAdClosed() that a shown ad closed; offline neither is ever called.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
