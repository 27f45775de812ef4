/*
 * Hilt-generated base for the application class. It owns the application-level component manager,
 * and its onCreate injects the MainApp instance from that component before Application.onCreate
 * runs.
 */
package in.elsaro.app.stories.base;

import android.app.Application;

import app.di.component.MainAppInjector;

import app.component.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainApp extends Application implements GeneratedComponentManager<Object> {
    /**
     * The manager is created together with the application object, and generatedComponent
     * delegates to it.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new MainAppHolder(this));

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((MainAppInjector) this.componentManager.generatedComponent()).injectMainApp((MainApp) this);
        // Injection has already happened at this point, so a subclass that calls super.onCreate()
        // first has its injected fields set for the rest of its onCreate.
        super.onCreate();
    }
}
