/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what
 * reciver/AdAQ.java calls. It never serves an ad.
 */
package com.google.android.gms.ads;

/** An ad request; the stand-in sends it nowhere. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
