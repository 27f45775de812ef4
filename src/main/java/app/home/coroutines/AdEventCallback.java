package app.home.coroutines;

import android.util.Log;

import in.elsaro.app.stories.resources.HomeActivity;

public final class AdEventCallback extends d.g.b.b.a.k_2 {
    public final HomeActivity activity;

    public AdEventCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // d.g.b.b.a.k_2
    public void a() {
        Log.d("HomeActivity", "Ad was dismissed.");
        // Dismissal clears the used ad and requests a new one for later clicks.
        this.activity.interstitialAd = null;
        this.activity.loadInterstitialAd();
    }

    @Override // d.g.b.b.a.k_2
    public void b(d.g.b.b.a.a adError) {
        Log.d("HomeActivity", "Ad failed to show.");
        // A failure clears the ad without requesting another.
        this.activity.interstitialAd = null;
    }

    @Override // d.g.b.b.a.k_2
    public void c() {
        Log.d("HomeActivity", "Ad showed fullscreen content.");
    }
}
