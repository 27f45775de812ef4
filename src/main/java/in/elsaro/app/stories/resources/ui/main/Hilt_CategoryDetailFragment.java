/*
 * Base for CategoryDetailFragment that sets up injection when the fragment attaches. Both onAttach
 * overloads build one context wrapper and then call inject, which passes the fragment to
 * CategoryDetailCallback on the component. The component comes lazily from one
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out FragmentContextWrapper
 * instances, so views and callers see the wrapped context rather than the raw one.
 */
package in.elsaro.app.stories.resources.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.home.repo.flows.CategoryDetailCallback;

import app.component.FragmentComponentManager;
import app.viewmodel.FactoryProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import in.elsaro.app.stories.base.BaseFragment;

public abstract class Hilt_CategoryDetailFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // This passes on the first attach, when no wrapper exists, or when the earlier wrapper
        // unwraps to this same activity; a different activity makes checkState throw with the
        // message.
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.unwrapContext(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater request gets a fresh wrapper around the superclass's inflater, so views
        // inflated for this fragment carry the fragment-bound context.
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked on the volatile field, so only one FragmentComponentManager is
        // created per fragment.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Built once, so later calls keep the first wrapper even if super.getContext() returns something else.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's arguments serve as default view model arguments, and the superclass
        // factory is passed through.
        return ((FactoryProvider) generatedComponent()).provideBuilder().create(
                this, getArguments(),
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public Context getContext() {
        // This returns null only when neither the superclass context nor a wrapper exists. Once a
        // wrapper has been built, it is returned even after the superclass context becomes null.
        if (super.getContext() == null && componentContext == null) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    /**
     * Both onAttach calls run inject, so the flag keeps the callback from running twice.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((CategoryDetailCallback) generatedComponent()).onDetailReady((CategoryDetailFragment) this);
        }
    }
}
