package app.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Set;

/**
 * Creates View Model Factories.
 */
public final class ViewModelFactoryBuilder {

  public final Application application;
  /**
   * Class names in the form Class.getName() returns, matched exactly when routing.
   */
  public final Set<String> viewModelKeys;
  public final app.di.component.DaggerApplicationComponent.ViewModelBuilder viewModelComponentBuilder;

  public ViewModelFactoryBuilder(
      Application application,
      Set<String> viewModelKeys,
      app.di.component.DaggerApplicationComponent.ViewModelBuilder viewModelComponentBuilder) {
    this.application = application;
    this.viewModelKeys = viewModelKeys;
    this.viewModelComponentBuilder = viewModelComponentBuilder;
  }

  /**
   * Creates a {@link HiltViewModelFactory} for the given owner.
   *
   * @param defaultArgs the default args that can be provided to the {@link
   *     androidx.lifecycle.ViewModel} via {@code SavedStateHandle}
   * @param delegateFactory represents the default Factory to create {@link
   *     androidx.lifecycle.ViewModel} whose class names are not in the view model keys; when
   *     {@code null}, a {@link SavedStateViewModelFactory} is used.
   */
  public final ViewModelProvider.Factory create(
      SavedStateRegistryOwner owner,
      Bundle defaultArgs,
      ViewModelProvider.Factory delegateFactory) {
    // owner and defaultArgs reach both paths, so keyed and unkeyed ViewModels see the same
    // saved-state owner and defaults. A new SavedStateViewModelFactory is built per call only when
    // no delegate is given.
    return new HiltViewModelFactory(
        owner,
            defaultArgs,
        viewModelKeys,
        delegateFactory != null
            ? delegateFactory
            : new SavedStateViewModelFactory(application, owner, defaultArgs),
        viewModelComponentBuilder);
  }
}
