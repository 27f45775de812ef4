package app.module;

import android.content.Context;

import dagger.Module;

/**
 * Module that holds the application {@link Context}.
 */
@Module
public final class ContextModule {
  public final Context context;

  /**
   * Stores the given context as is, with no getApplicationContext() call.
   */
  public ContextModule(Context applicationContext) {
    context = applicationContext;
  }
}
