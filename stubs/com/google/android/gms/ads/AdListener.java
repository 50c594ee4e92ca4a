package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (see README). a() would tell that an ad loaded and c()
 * that a shown ad closed; offline neither is ever called.
 */
public abstract class AdListener {

    public void a() {
    }

    public void c() {
    }
}
