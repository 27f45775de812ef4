/*
 * Supplies a ViewModelProvider.Factory that wraps a freshly built retained component in an
 * ActivityRetainedComponentViewModel, so the component lives as long as that ViewModel. The
 * retained builder comes from the entry point on the application context, not the context passed
 * in.
 */
package app.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.component.DaggerApplicationComponent;

import dagger.hilt.EntryPoints;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Factory that creates the ViewModel holding the activity retained component.
 */
public class ActivityRetainedViewModelFactory implements ViewModelProvider.Factory {

  public final Context context;

  public ActivityRetainedViewModelFactory(
          ActivityRetainedComponentManager componentManager, Context context) {
    this.context = context;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    DaggerApplicationComponent.RetainedBuilder builder =
            (DaggerApplicationComponent.RetainedBuilder) EntryPoints
                    .get(
                            context.getApplicationContext(),
                            ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint.class)
                    .retainedComponentBuilder();

    // Only the builder's application component is used; the second constructor argument is passed
    // as null.
    DaggerApplicationComponent.RetainedComponentImpl component =
            new DaggerApplicationComponent.RetainedComponentImpl(builder.applicationComponent, null);

    // Whatever modelClass is requested, this factory returns an ActivityRetainedComponentViewModel
    // cast to T.
    return (T) new ActivityRetainedComponentManager.ActivityRetainedComponentViewModel(component);
  }
}
