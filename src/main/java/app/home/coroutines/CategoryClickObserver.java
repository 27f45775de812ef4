package app.home.coroutines;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import c.o.b.a;
import c.o.b.a0;
import c.o.b.l_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import i.p.c.j_2;

import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.HomeActivity;
import in.elsaro.app.stories.resources.ui.main.SubCategoryFragment;
import in.elsaro.app.stories.resources.ui.main.data.Category;

import app.analytics.AnalyticsTracker;
import app.stories.ui.main.binding.FrameBinding;

/**
 * On a category click, logs a click_category analytics event, then opens a SubCategoryFragment for
 * that category.
 */
public final class CategoryClickObserver implements Observer {
    public final HomeActivity activity;

    public CategoryClickObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeActivity this$0 = this.activity;
        Category it = (Category) obj;
        int i = HomeActivity.DEFAULT_INDEX;
        j_2.e(this$0, "this$0");
        AnalyticsTracker analytics = AnalyticsTracker.INSTANCE;
        j_2.d(it, "category");
        j_2.e(it, "category");
        FirebaseAnalytics firebaseAnalytics = AnalyticsTracker.firebaseAnalytics;
        Bundle bundle = new Bundle();
        // The numeric id is sent as text, for example id 7 becomes "7".
        String itemId = String.valueOf(it.getId());
        j_2.e("item_id", "key");
        j_2.e(itemId, "value");
        bundle.putString("item_id", itemId);
        String title = it.getTitle();
        j_2.e("item_name", "key");
        j_2.e(title, "value");
        bundle.putString("item_name", title);
        firebaseAnalytics.logEvent("click_category", bundle);
        a0 supportFragmentManager = this$0.m();
        j_2.d(supportFragmentManager, "supportFragmentManager");
        a transaction = new a(supportFragmentManager);
        j_2.d(transaction, "beginTransaction()");
        // These are the same four animation resources, in the same order, as MoreAppsObserver, so
        // both screens animate alike.
        transaction.b = R.anim.slide_in;
        transaction.c_4 = R.anim.fade_out;
        transaction.d_5 = R.anim.fade_in;
        transaction.e = R.anim.slide_out;
        FrameBinding frameBinding = this$0.binding;
        // A null binding ends the click with a NullPointerException, after the analytics event has
        // already been logged.
        if (frameBinding == null) {
            j_2.l("binding");
            throw null;
        }
        int id = frameBinding.container.getId();
        j_2.e(it, "category");
        l_2 fragment = new SubCategoryFragment();
        Bundle bundle2 = new Bundle();
        // The fragment gets the category id under "key_id".
        bundle2.putInt("key_id", it.getId());
        fragment.s0(bundle2);
        transaction.d(id, fragment, null, 1);
        // If h is false, the click fails with IllegalStateException instead of committing. The
        // back-stack entry is named "SubCategoryFragment".
        if (transaction.h) {
            transaction.g = true;
            transaction.i = "SubCategoryFragment";
            transaction.g();
            return;
        }
        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
    }
}
