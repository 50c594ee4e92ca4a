package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request (see README): it carries nothing, since no ad loads.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
