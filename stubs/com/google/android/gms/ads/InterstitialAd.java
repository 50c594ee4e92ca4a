package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad (see README). Offline no ad ever loads: a.a()
 * answers false, a.c() shows nothing and no listener fires.
 */
public final class InterstitialAd {

    public final LoadedAd a = new LoadedAd();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public static final class LoadedAd {

        /** Whether an ad is loaded and may be shown. */
        public boolean a() {
            return false;
        }

        /** Shows the loaded ad. */
        public void c() {
        }
    }
}
