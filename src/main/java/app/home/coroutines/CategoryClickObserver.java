/*
 * Handles a category tap on the home screen: logs a click_category analytics event with the
 * category id and title, then stacks a SubCategoryFragment for that category over the home
 * container. The transaction goes on the back stack, so Back removes the sub-category view and
 * shows what was beneath.
 */
package app.home.coroutines;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.HomeActivity;
import in.elsaro.app.stories.resources.ui.main.SubCategoryFragment;
import in.elsaro.app.stories.resources.ui.main.data.Category;

import app.analytics.AnalyticsTracker;
import app.stories.ui.main.binding.FrameBinding;

public final class CategoryClickObserver implements Observer {
    public final HomeActivity activity;

    public CategoryClickObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeActivity this$0 = this.activity;
        Category it = (Category) obj;
        AnalyticsTracker analytics = AnalyticsTracker.INSTANCE;
        FirebaseAnalytics firebaseAnalytics = AnalyticsTracker.firebaseAnalytics;
        Bundle bundle = new Bundle();
        // item_id is the id as text (id 7 becomes "7"), while the fragment below receives the same
        // id as an int under key_id.
        String itemId = String.valueOf(it.getId());
        bundle.putString("item_id", itemId);
        String title = it.getTitle();
        bundle.putString("item_name", title);
        firebaseAnalytics.logEvent("click_category", bundle);
        FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The four animations are enter, exit, pop-enter and pop-exit; the last two play when Back
        // pops this entry.
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out);
        FrameBinding frameBinding = this$0.binding;
        if (frameBinding == null) {
            // binding is a late-initialised property; reaching here before it is set throws an
            // error naming binding, and the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int id = frameBinding.container.getId();
        Fragment fragment = new SubCategoryFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("key_id", it.getId());
        fragment.setArguments(bundle2);
        // add rather than replace keeps the current fragment alive beneath the new one.
        transaction.add(id, fragment);
        // The back-stack entry is named "SubCategoryFragment".
        transaction.addToBackStack("SubCategoryFragment");
        transaction.commit();
    }
}
