package in.elsaro.app.stories.base;

import android.app.Application;

import app.di.component.MainAppInjector;

import app.component.c_2;
import app.component.d_2;
import e.a.b.b_2;

public abstract class Hilt_MainApp extends Application implements b_2 {
    public final c_2 componentManager = new c_2(new d_2() {
    });

    @Override
    public final Object c() {
        return this.componentManager.c();
    }

    /**
     * Fields are injected before super.onCreate, so MainApp's startup code, which runs after its
     * own super call, sees them set.
     */
    @Override
    public void onCreate() {
        ((MainAppInjector) this.componentManager.c()).injectMainApp((MainApp) this);
        super.onCreate();
    }
}
