package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (no served version has the API the app calls): an ad request.
 */
public class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
