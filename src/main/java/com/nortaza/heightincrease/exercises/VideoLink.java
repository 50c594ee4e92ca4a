package com.nortaza.heightincrease.exercises;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the day screens' video links.
 */
final class VideoLink {

    /**
     * Starts link, which the day screens pin to the YouTube app. Where that app is missing or
     * disabled, the pin is dropped, so any app that views the link, such as a browser, opens it.
     */
    static void start(Context context, Intent link) {
        try {
            context.startActivity(link);
        } catch (ActivityNotFoundException e) {
            link.setPackage(null);
            context.startActivity(link);
        }
    }
}
