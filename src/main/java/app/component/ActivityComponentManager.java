/*
 * Builds and caches the Dagger component for one Activity. generatedComponent calls
 * createComponent lazily, guarded by a double-checked lock on the volatile component field, so
 * concurrent callers receive the same object. createComponent gets an activity builder through the
 * retained component manager, attaches the activity, and constructs ActivityComponentImpl from the
 * builder's application and retained components. When the Application is not a
 * GeneratedComponentManager, it throws an IllegalStateException instead of building.
 */
package app.component;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

import app.di.component.DaggerApplicationComponent;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import java.util.Objects;

/**
 * Class that manages Dagger components for Activities.
 */
public class ActivityComponentManager implements GeneratedComponentManager<Object> {
  public interface ActivityEntryPoint {
    DaggerApplicationComponent.ActivityBuilder getComponent();
  }

  public final Activity activity;
  public final GeneratedComponentManager<Object> componentManager;
  public volatile Object component;
  public final Object lock = new Object();

  public ActivityComponentManager(Activity activity) {
    this.activity = activity;
    // The cast requires the activity to be a ComponentActivity; any other Activity fails here with
    // ClassCastException when the manager is constructed.
    this.componentManager = new ActivityRetainedComponentManager((ComponentActivity) activity);
  }

  @Override
  public Object generatedComponent() {
    // The unsynchronized null check skips locking once the component exists. The second check
    // inside the lock stops two threads that both saw null from building twice.
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  public Object createComponent() {
    if (activity.getApplication() instanceof GeneratedComponentManager) {
      DaggerApplicationComponent.ActivityBuilder activityBuilder =
              EntryPoints.get(componentManager, ActivityEntryPoint.class).getComponent();
      Objects.requireNonNull(activity);
      activityBuilder.activity = activity;
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new DaggerApplicationComponent.ActivityComponentImpl(
              activityBuilder.applicationComponent,
              activityBuilder.retainedComponent,
              activityBuilder.activity);
    }

    // Separates an unsubclassed Application from a subclass lacking GeneratedComponentManager, each with its own
    // message.
    if (Application.class.equals(activity.getApplication().getClass())) {
      throw new IllegalStateException(
          "Hilt Activity must be attached to an @HiltAndroidApp Application. "
              + "Did you forget to specify your Application's class name in your manifest's "
              + "<application />'s android:name attribute?");
    } else {
      throw new IllegalStateException(
          "Hilt Activity must be attached to an @AndroidEntryPoint " + "Application. Found: "
              + activity.getApplication().getClass());
    }
  }
}
