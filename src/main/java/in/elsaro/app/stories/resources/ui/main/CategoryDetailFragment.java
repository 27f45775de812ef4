/*
 * Detail screen fragment. onCreateView inflates fragment_detail through data binding and keeps the
 * binding; onViewCreated then logs a screen_detail analytics event, binds the activity-shared
 * HomeViewModel and lifecycle owner to the layout, installs the layout's toolbar as the action bar
 * with home and up enabled, and attaches a ShareClickListener to the share button. onViewCreated
 * depends on onCreateView having set binding first.
 */
package in.elsaro.app.stories.resources.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.analytics.AnalyticsTracker;
import app.stories.ui.main.binding.AppBarBinding;
import app.home.repo.flows.ShareClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class CategoryDetailFragment extends Hilt_CategoryDetailFragment {
    public AppBarBinding binding;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, in.elsaro.app.mahabharat.R.layout.fragment_detail, container, false);
        // This branch never returns normally: throwUninitializedPropertyAccessException throws.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The event is logged with an empty Bundle, so it carries no parameters.
        AnalyticsTracker.analytics.logEvent("screen_detail", new Bundle());
        // binding is null only if onCreateView did not run or failed to set it; each check like
        // this throws instead of continuing.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Using the view's lifecycle owner lets LiveData in the layout stop updating when the view
        // is destroyed, even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first getValue resolves the lazy through ViewModelStoreGetter and
        // ViewModelFactoryGetter, both of which need the fragment attached to an activity.
        binding.setViewModel((HomeViewModel) viewModel.getValue());
        // getActivity can be null when detached, so each toolbar step is skipped in that case.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activity.getDelegate().setSupportActionBar(binding.toolbar);
        }
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowHomeEnabled(true);
            }
        }
        //Set Tool bar
        AppCompatActivity activity1 = (AppCompatActivity) getActivity();
        if (activity1 != null) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activity1.getDelegate().setSupportActionBar(binding.toolbar);
        }

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener receives this fragment, not the view model.
        binding.shareButton.setOnClickListener(new ShareClickListener(this));
    }

    // HomeViewModel shared with the hosting activity
    public final Lazy viewModel =
            FragmentViewModelLazyKt.createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                    new ViewModelStoreGetter(this),
                    new ViewModelFactoryGetter(this)
            );
}
