/*
 * Opens the More Apps screen on the home activity when true is emitted; false does nothing. It
 * sets the action bar title, then stacks a MoreAppsFragment over the container with slide and fade
 * animations and a back-stack entry, so Back returns to the previous view.
 */
package app.home.coroutines;

import androidx.lifecycle.Observer;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import in.elsaro.app.mahabharat.R;
import in.elsaro.app.stories.resources.HomeActivity;
import in.elsaro.app.stories.resources.ui.more.MoreAppsFragment;

import app.stories.ui.main.binding.FrameBinding;

public final class MoreAppsObserver implements Observer {
    public final HomeActivity activity;

    public MoreAppsObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeActivity this$0 = this.activity;
        Boolean it = (Boolean) obj;
        if (it.booleanValue()) {
            FragmentManager fragmentManager = this$0.getSupportFragmentManager();
            FrameBinding frameBinding = this$0.binding;
            if (frameBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (!(fragmentManager.findFragmentById(frameBinding.container.getId()) instanceof MoreAppsFragment)) {
                String title = this$0.getString(R.string.text_more_apps);
                ActionBar actionBar = this$0.getSupportActionBar();
                // getSupportActionBar returns null when the activity has no action bar; the title
                // is then skipped but the fragment is still added.
                if (actionBar != null) {
                    actionBar.setTitle(title);
                }
                FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out);
                FrameBinding frameBinding2 = this$0.binding;
                if (frameBinding2 != null) {
                    int id = frameBinding2.container.getId();
                    Fragment fragment = new MoreAppsFragment();
                    transaction.add(id, fragment);
                    // This is the name given to the back-stack entry; code that pops by name must
                    // pass this exact string.
                    transaction.addToBackStack("CategoryDetailFragment");
                    transaction.commit();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
