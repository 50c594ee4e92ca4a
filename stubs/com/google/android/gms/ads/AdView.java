package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's banner (see README): a plain view for a layout to hold. Offline
 * no ad ever loads, so no listener fires and the banner stays as the layout left it.
 */
public final class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    /** Destroys the banner. */
    public void destroy() {
    }
}
