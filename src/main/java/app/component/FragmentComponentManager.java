package app.component;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.di.component.DaggerApplicationComponent;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import java.util.Objects;

/**
 * Class that manages Dagger components for Fragment.
 */
public class FragmentComponentManager implements GeneratedComponentManager<Object> {
  public interface FragmentEntryPoint {
    DaggerApplicationComponent.FragmentBuilder getComponent();
  }

  public final Fragment fragment;
  public volatile Object component;
  public final Object lock = new Object();

  public FragmentComponentManager(Fragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Lazy, and created at most once unless creation throws.
   */
  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  public final Object createComponent() {
    // The checks run in order: getHost() must be non-null, then it must implement
    // GeneratedComponentManager. Each
    // failure carries its own message.
    Objects.requireNonNull(fragment.getHost(), "Hilt Fragments must be attached before creating "
            + "the component.");
    Preconditions.checkState(
            fragment.getHost() instanceof GeneratedComponentManager,
            "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
            fragment.getHost().getClass());

    DaggerApplicationComponent.FragmentBuilder fragmentBuilder =
            EntryPoints.get(fragment.getHost(), FragmentEntryPoint.class).getComponent();
    Objects.requireNonNull(fragment);
    // Set before the component is constructed, which reads fragmentBuilder.fragment.
    fragmentBuilder.fragment = fragment;
    dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new DaggerApplicationComponent.FragmentComponentImpl(
            fragmentBuilder.applicationComponent,
            fragmentBuilder.retainedComponent,
            fragmentBuilder.activityComponent,
            fragmentBuilder.fragment);
  }

  /**
   * Returns the first context in the wrapper chain that is an Activity or not a ContextWrapper.
   */
  public static final Context unwrapContext(Context context) {
    // Unwrap the context chain because it may contain multiple layers of ContextWrappers.
    while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
      // A ContextThemeWrapper around an Activity yields the Activity. Application is itself a
      // ContextWrapper, so it is unwrapped further to its base. Null input returns null.
      context = ((ContextWrapper) context).getBaseContext();
    }
    return context;
  }
}
