package app.home.coroutines;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;

import i.p.c.j_2;
import i.p.c.q;

import in.elsaro.app.stories.resources.DetailActivity;
import in.elsaro.app.stories.resources.HomeActivity;
import in.elsaro.app.stories.resources.ui.main.data.SubCategories;

import app.analytics.AnalyticsTracker;
import app.config.RemoteConfigManager;

/**
 * The counter is passed in by the caller and kept across emissions, so the click count survives
 * between calls.
 */
public final class SubCategoryClickObserver implements Observer {
    public final q counter;
    public final HomeActivity activity;

    public SubCategoryClickObserver(q counter, HomeActivity activity) {
        this.counter = counter;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        q clickCounter = this.counter;
        HomeActivity this$0 = this.activity;
        SubCategories it = (SubCategories) obj;
        int i = HomeActivity.DEFAULT_INDEX;
        j_2.e(clickCounter, "$counter");
        j_2.e(this$0, "this$0");
        // The click is counted before anything else, so a click that throws later still counts
        // toward the ad.
        clickCounter.g++;
        AnalyticsTracker analytics = AnalyticsTracker.INSTANCE;
        j_2.d(it, "subCategories");
        j_2.e(it, "subCategories");
        FirebaseAnalytics firebaseAnalytics = AnalyticsTracker.firebaseAnalytics;
        Bundle bundle = new Bundle();
        String itemId = String.valueOf(it.getId());
        j_2.e("item_id", "key");
        j_2.e(itemId, "value");
        bundle.putString("item_id", itemId);
        String itemCategory = String.valueOf(it.getTypeId());
        j_2.e("item_category", "key");
        j_2.e(itemCategory, "value");
        bundle.putString("item_category", itemCategory);
        String title = it.getTitle();
        j_2.e("item_name", "key");
        j_2.e(title, "value");
        bundle.putString("item_name", title);
        firebaseAnalytics.logEvent("click_sub_category", bundle);
        // The detail screen is started before any ad is shown.
        Intent intent = new Intent(this$0, DetailActivity.class);
        intent.putExtra("SubCategoryId", it.getId());
        this$0.startActivity(intent);
        // Every fourth click shows the interstitial ad, if ads are enabled
        if (clickCounter.g == 4) {
            // The reset happens even when ads are disabled or none is loaded, so a skipped ad is
            // not retried on the next click.
            clickCounter.g = 0;
            if (RemoteConfigManager.INSTANCE.isAdEnabled()) {
                d.g.b.b.a.x.a ad = this$0.interstitialAd;
                if (ad != null) {
                    // The callback is attached before showing, so dismissal or failure clears the
                    // field.
                    ad.b(new AdEventCallback(this$0));
                    d.g.b.b.a.x.a currentAd = this$0.interstitialAd;
                    if (currentAd != null) {
                        currentAd.d(this$0);
                    }
                }
            }
        }
    }
}
