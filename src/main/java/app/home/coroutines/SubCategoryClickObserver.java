/*
 * Handles a sub-category tap on the home screen: logs a click_sub_category event, opens
 * DetailActivity for the tapped sub-category, and counts taps so that every fourth one may also
 * show the interstitial ad. The counter is an IntRef passed in, so its count lives with whoever
 * created it, not in this observer.
 */
package app.home.coroutines;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Ref;

import in.elsaro.app.stories.resources.DetailActivity;
import in.elsaro.app.stories.resources.HomeActivity;
import in.elsaro.app.stories.resources.ui.main.data.SubCategories;

import app.analytics.AnalyticsTracker;
import app.config.RemoteConfigManager;

public final class SubCategoryClickObserver implements Observer {
    /**
     * Tap count, incremented on each emission and reset to 0 when it reaches 4.
     */
    public final Ref.IntRef counter;
    public final HomeActivity activity;

    public SubCategoryClickObserver(Ref.IntRef counter, HomeActivity activity) {
        this.counter = counter;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Ref.IntRef clickCounter = this.counter;
        HomeActivity this$0 = this.activity;
        SubCategories it = (SubCategories) obj;
        clickCounter.element++;
        AnalyticsTracker analytics = AnalyticsTracker.INSTANCE;
        FirebaseAnalytics firebaseAnalytics = AnalyticsTracker.firebaseAnalytics;
        Bundle bundle = new Bundle();
        String itemId = String.valueOf(it.getId());
        bundle.putString("item_id", itemId);
        String itemCategory = String.valueOf(it.getTypeId());
        bundle.putString("item_category", itemCategory);
        String title = it.getTitle();
        bundle.putString("item_name", title);
        firebaseAnalytics.logEvent("click_sub_category", bundle);
        Intent intent = new Intent(this$0, DetailActivity.class);
        // The sub-category id travels under the SubCategoryId extra key.
        intent.putExtra("SubCategoryId", it.getId());
        this$0.startActivity(intent);
        // Every fourth click shows the interstitial ad, if ads are enabled
        if (clickCounter.element == 4) {
            // The counter resets on the fourth tap whether or not an ad is shown: taps 1 to 3
            // skip, tap 4 resets and tries, tap 5 counts as 1 again.
            clickCounter.element = 0;
            if (RemoteConfigManager.INSTANCE.isAdEnabled()) {
                InterstitialAd ad = this$0.interstitialAd;
                if (ad != null) {
                    // The callback clears the stored ad once it is dismissed or fails, so the same
                    // ad is not shown twice.
                    ad.setFullScreenContentCallback(new AdEventCallback(this$0));
                    InterstitialAd currentAd = this$0.interstitialAd;
                    if (currentAd != null) {
                        currentAd.show(this$0);
                    }
                }
            }
        }
    }
}
