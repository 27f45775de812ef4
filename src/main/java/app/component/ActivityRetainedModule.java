/*
 * Declares a Dagger module whose only content is the included
 * ActivityRetainedComponentManager.LifecycleModule.
 */
package app.component;

import dagger.Module;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

@Module(includes = ActivityRetainedComponentManager.LifecycleModule.class)
public final class ActivityRetainedModule { }
