package app.home.coroutines;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import c.o.b.a;
import c.o.b.a0;
import c.o.b.l_2;

import i.p.c.j_2;

import in.elsaro.app.stories.resources.DetailActivity;
import in.elsaro.app.stories.resources.ui.main.CategoryDetailFragment;
import in.elsaro.app.stories.resources.ui.main.data.SubCategories;

import app.stories.ui.main.binding.FrameLayoutBinding;

/**
 * Each emitted value puts a new CategoryDetailFragment into the binding's container. The fragment
 * is built with an empty argument Bundle.
 */
public final class DetailSubCategoryObserver implements Observer {
    public final DetailActivity activity;

    public DetailSubCategoryObserver(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        DetailActivity this$0 = this.activity;
        SubCategories it = (SubCategories) obj;
        int i = DetailActivity.DEFAULT_INDEX;
        j_2.e(this$0, "this$0");
        a0 supportFragmentManager = this$0.m();
        a transaction = new a(supportFragmentManager);
        FrameLayoutBinding frameLayoutBinding = this$0.binding;
        // binding must be set before the first value arrives.
        if (frameLayoutBinding != null) {
            int id = frameLayoutBinding.container.getId();
            l_2 fragment = new CategoryDetailFragment();
            fragment.s0(new Bundle());
            transaction.e(id, fragment);
            transaction.c();
            return;
        }
        // Reached only when binding is null, and throw null then raises a NullPointerException.
        j_2.l("binding");
        throw null;
    }
}
