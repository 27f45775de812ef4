/*
 * When a sub-category is emitted on the detail screen, replaces whatever fills the detail
 * container with a new CategoryDetailFragment. The emitted value is not passed on; the fragment
 * gets an empty argument bundle.
 */
package app.home.coroutines;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import in.elsaro.app.stories.resources.DetailActivity;
import in.elsaro.app.stories.resources.ui.main.CategoryDetailFragment;
import in.elsaro.app.stories.resources.ui.main.data.SubCategories;

import app.stories.ui.main.binding.FrameLayoutBinding;

public final class DetailSubCategoryObserver implements Observer {
    public final DetailActivity activity;

    public DetailSubCategoryObserver(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        DetailActivity this$0 = this.activity;
        SubCategories it = (SubCategories) obj;
        FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        FrameLayoutBinding frameLayoutBinding = this$0.binding;
        if (frameLayoutBinding != null) {
            int id = frameLayoutBinding.container.getId();
            Fragment fragment = new CategoryDetailFragment();
            fragment.setArguments(new Bundle());
            // replace removes the current fragment, and with no back-stack entry Back cannot
            // restore it; each emission swaps in a fresh fragment.
            transaction.replace(id, fragment);
            transaction.commit();
            return;
        }
        // Reached only when binding was never set; this throws, so the transaction already begun
        // is never committed.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
