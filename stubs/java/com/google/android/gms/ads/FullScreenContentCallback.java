/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what
 * reciver/AdAQ.java calls. It never serves an ad.
 */
package com.google.android.gms.ads;

/** Events of a shown full-screen ad; the stand-in shows none, so it calls none of them. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
