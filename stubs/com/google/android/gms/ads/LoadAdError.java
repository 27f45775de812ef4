package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK: why an ad did not load.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
