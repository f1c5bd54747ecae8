/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what
 * reciver/AdAQ.java calls. It never serves an ad.
 */
package com.google.android.gms.ads;

/** An error with a code and a message. */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
