/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what
 * reciver/AdAQ.java calls. It never serves an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in dp: the given width, with the 50 dp height of a phone banner. */
public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
