package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service (see README): there is no ad service offline, so starting it with
 * the app id does nothing.
 */
public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }
}
