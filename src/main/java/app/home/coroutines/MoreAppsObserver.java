package app.home.coroutines;

import androidx.lifecycle.Observer;

import c.o.b.a;
import c.o.b.a0;
import c.o.b.l_2;

import i.p.c.j_2;

import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.HomeActivity;
import in.elsaro.app.stories.resources.ui.more.MoreAppsFragment;

import app.stories.ui.main.binding.FrameBinding;

/**
 * Shows the more-apps screen when true is emitted, and false does nothing.
 */
public final class MoreAppsObserver implements Observer {
    public final HomeActivity activity;

    public MoreAppsObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeActivity this$0 = this.activity;
        Boolean it = (Boolean) obj;
        int i = HomeActivity.DEFAULT_INDEX;
        j_2.e(this$0, "this$0");
        j_2.d(it, "showMore");
        if (it.booleanValue()) {
            a0 fragmentManager = this$0.m();
            FrameBinding frameBinding = this$0.binding;
            // A null binding ends with a NullPointerException before any title change.
            if (frameBinding == null) {
                j_2.l("binding");
                throw null;
            } else if (!(fragmentManager.H(frameBinding.container.getId()) instanceof MoreAppsFragment)) {
                String title = this$0.getString(R.string.text_more_apps);
                j_2.d(title, "getString(R.string.text_more_apps)");
                // The title is set only when an action bar is returned, and the screen still opens
                // without one.
                c.b.c.a actionBar = this$0.r();
                if (actionBar != null) {
                    actionBar.p(title);
                }
                a0 supportFragmentManager = this$0.m();
                j_2.d(supportFragmentManager, "supportFragmentManager");
                a transaction = new a(supportFragmentManager);
                j_2.d(transaction, "beginTransaction()");
                transaction.b = R.anim.slide_in;
                transaction.c_4 = R.anim.fade_out;
                transaction.d_5 = R.anim.fade_in;
                transaction.e = R.anim.slide_out;
                FrameBinding frameBinding2 = this$0.binding;
                if (frameBinding2 != null) {
                    int id = frameBinding2.container.getId();
                    l_2 fragment = new MoreAppsFragment();
                    transaction.d(id, fragment, null, 1);
                    // If h is false, this throws IllegalStateException instead of committing.
                    if (transaction.h) {
                        transaction.g = true;
                        transaction.i = "CategoryDetailFragment";
                        transaction.g();
                        return;
                    }
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                j_2.l("binding");
                throw null;
            }
        }
    }
}
