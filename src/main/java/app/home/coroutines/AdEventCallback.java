/*
 * Reacts to interstitial ad events for the home activity: each outcome is logged, and the
 * activity's stored ad is cleared once it is dismissed or fails to show, so a used ad is not shown
 * a second time.
 */
package app.home.coroutines;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import in.elsaro.app.stories.resources.HomeActivity;

public final class AdEventCallback extends FullScreenContentCallback {
    public final HomeActivity activity;

    public AdEventCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("HomeActivity", "Ad was dismissed.");
        this.activity.interstitialAd = null;
        // Only the dismissal path requests a replacement; after a failure to show, the field stays
        // null here.
        this.activity.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("HomeActivity", "Ad failed to show.");
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("HomeActivity", "Ad showed fullscreen content.");
    }
}
