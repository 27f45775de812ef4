/*
 * Base for the home activity, mirroring the detail base but registering HomeInjectionHelper in its
 * constructor. generatedComponent creates one ActivityComponentManager on first use under
 * componentManagerLock. The default view model factory is built from that component, using the
 * intent extras as default arguments.
 */
package in.elsaro.app.stories.resources;

import androidx.lifecycle.ViewModelProvider;

import app.home.coroutines.HomeInjectionHelper;

import app.component.ActivityComponentManager;
import app.viewmodel.ViewModelFactoryProvider;
import dagger.hilt.internal.GeneratedComponentManager;

import in.elsaro.app.stories.base.BaseActivity;

public abstract class Hilt_HomeActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_HomeActivity() {
        this.addOnContextAvailableListener(new HomeInjectionHelper(this));
    }

    @Override
    public final Object generatedComponent() {
        // Checking again inside the lock keeps two threads racing on the first call from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A missing intent yields null default arguments rather than a failure.
        return ((ViewModelFactoryProvider) generatedComponent()).provideBuilder().create(
                this, getIntent() != null ? getIntent().getExtras() : null,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
