package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial. There is no ad server here: a load fails as
 * with no network, unless a test has put an ad in {@link #fill}.
 */
public class InterstitialAd {
    /** Set only by a test's own call: the ad that the next load delivers. */
    public static InterstitialAd fill;

    public FullScreenContentCallback callback;
    public Activity shownOn;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        InterstitialAd ad = fill;
        fill = null;
        if (ad != null) {
            loadCallback.onAdLoaded(ad);
        } else {
            loadCallback.onAdFailedToLoad(new LoadAdError(2, "Network error"));
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        shownOn = activity;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
