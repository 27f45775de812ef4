package in.elsaro.app.stories.resources;

import androidx.lifecycle.ViewModelProvider;

import app.home.coroutines.HomeInjectionHelper;

import d.g.e.k.f0.h_2;

import in.elsaro.app.stories.base.BaseActivity;

public abstract class Hilt_HomeActivity extends BaseActivity implements e.a.b.b_2 {
    public volatile e.a.a.c.c.a componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_HomeActivity() {
        // The helper is registered in the constructor, before any lifecycle callback can run.
        this.j(new HomeInjectionHelper(this));
    }

    /**
     * Built at most once: the check is repeated under componentManagerLock, and the volatile field
     * lets other threads see the finished manager.
     */
    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new e.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h_2.r(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
