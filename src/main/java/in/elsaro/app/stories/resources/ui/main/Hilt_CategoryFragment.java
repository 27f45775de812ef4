package in.elsaro.app.stories.resources.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.home.repo.flows.CategoryCallback;

import d.g.e.k.f0.h_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import in.elsaro.app.stories.base.BaseFragment;

public abstract class Hilt_CategoryFragment extends BaseFragment implements e.a.b.b_2 {
    public ContextWrapper componentContext;
    public volatile e.a.a.c.c.e_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * On the first attach componentContext is null and the check passes. On a later attach the
     * wrapped context must unwrap to this same activity.
     */
    @Override
    public void J(Activity activity) {
        J = true;
        ContextWrapper wrappedContext = this.componentContext;
        h_2.k(wrappedContext == null
                        || e.a.a.c.c.e_2.b(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();

        inject();
    }

    /**
     * Views inflated through this inflater see the fragment-aware wrapper context.
     */
    @Override
    public LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater inflater = r();

        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new e.a.a.c.c.e_2(this);
                }
            }
        }
        return componentManager.c();
    }

    /**
     * Built once, so later calls keep the first wrapper even if super.j() returns something else.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.j();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    /**
     * In both attach paths the wrapper is built before inject runs.
     */
    @Override
    public void K(Context context) {
        super.K(context);
        initComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h_2.t(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    /**
     * Returns null only when the fragment has no context yet; otherwise it returns the wrapper,
     * building it if needed.
     */
    @Override
    public Context j() {
        if (super.j() == null && componentContext == null) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    /**
     * Both J and K call inject, so the flag keeps onCategoryReady from running twice.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((CategoryCallback) c()).onCategoryReady((CategoryFragment) this);
        }
    }
}
