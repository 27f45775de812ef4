/*
 * Lazily builds the single application-wide DaggerApplicationComponent from the app held by a
 * MainAppHolder. generatedComponent uses double-checked locking on the volatile component field,
 * so the component is built at most once and later calls return the cached instance without
 * locking.
 */
package app.component;

import app.di.component.DaggerApplicationComponent;
import app.module.ContextModule;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

import in.elsaro.app.stories.base.MainAppHolder;

/**
 * Class that manages Dagger components for Applications.
 */
public final class ApplicationComponentManager implements GeneratedComponentManager<Object> {
  public final ApplicationHolder applicationHolder;
  public volatile Object component;
  public final Object lock = new Object();

  public ApplicationComponentManager(ApplicationHolder applicationHolder) {
    this.applicationHolder = applicationHolder;
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {

          // Throws ClassCastException unless the holder is a MainAppHolder.
          MainAppHolder holder = (MainAppHolder) applicationHolder;

          // The ContextModule wraps holder.mainApp, which becomes the Context the application
          // component is built from.
          ContextModule contextModule = new ContextModule(holder.mainApp);
          Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);

          component = new DaggerApplicationComponent(contextModule,
                  null);
        }
      }
    }
    return component;
  }
}
