package in.elsaro.app.stories.resources.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import app.core.main.stories.analytics.AnalyticsTracker;
import app.stories.ui.main.binding.AppBarBinding;
import app.home.repo.flows.ShareClickListener;

import i.p.c.j_2;
import i.p.c.t;

public final class CategoryDetailFragment extends Hilt_CategoryDetailFragment {
    public AppBarBinding binding;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.e(inflater, "inflater");
        binding = (AppBarBinding) ViewDataBinding.g(inflater, in.elsaro.app.mahabharat.R.layout.fragment_detail, container, false,
                null);
        j_2.d(binding, "inflate(inflater, container, false)");
        // This branch never returns normally: throw null raises a NullPointerException if j_2.l
        // has not already thrown.
        if (binding == null) {
            j_2.l("binding");
            throw null;
        }
        View root = binding.k;
        j_2.d(root, "binding.root");
        return root;
    }

    @Override
    public void g0(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");
        // The screen event is logged with an empty Bundle each time the view is set up.
        AnalyticsTracker.analytics.a("screen_detail", new Bundle());
        if (binding == null) {
            j_2.l("binding");
            throw null;
        }
        binding.o(D());
        if (binding == null) {
            j_2.l("binding");
            throw null;
        }
        binding.setViewModel((HomeViewModel) viewModel.getValue());
        // The host activity may be null, so the toolbar and action bar steps below are each
        // guarded and are skipped without failing.
        AppCompatActivity activity = (AppCompatActivity) g();
        if (activity != null) {
            if (binding == null) {
                j_2.l("binding");
                throw null;
            }
            activity.q().x(binding.toolbar);
        }
        if (activity != null) {
            c.b.c.a actionBar = activity.r();
            if (actionBar != null) {
                actionBar.m(true);
            }
        }
        if (activity != null) {
            c.b.c.a actionBar = activity.r();
            if (actionBar != null) {
                actionBar.n(true);
            }
        }
        //Set Tool bar
        AppCompatActivity activity1 = (AppCompatActivity) g();
        if (activity1 != null) {
            if (binding == null) {
                j_2.l("binding");
                throw null;
            }
            activity1.q().x(binding.toolbar);
        }

        if (binding == null) {
            j_2.l("binding");
            throw null;
        }
        // The listener keeps a reference to this fragment.
        binding.shareButton.setOnClickListener(new ShareClickListener(this));
    }

    // HomeViewModel shared with the hosting activity
    public final i.d_2 viewModel =
            c.i.b.e_2.u(
                    this,
                    t.a(HomeViewModel.class),
                    new ViewModelStoreGetter(this),
                    new ViewModelFactoryGetter(this)
            );
}
