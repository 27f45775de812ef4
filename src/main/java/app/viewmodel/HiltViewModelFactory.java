package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import app.di.component.DaggerApplicationComponent;

import dagger.hilt.EntryPoints;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link androidx.lifecycle.ViewModelProvider.Factory} that can construct {@link
 * androidx.lifecycle.ViewModel} that require objects that are scoped to a given component.
 *
 * <p>This class delegates to a {@code savedStateFactory} for {@link androidx.lifecycle.ViewModel}
 * classes whose names are in {@code viewModelKeys}, and to a {@code delegateFactory} for all other
 * {@link androidx.lifecycle.ViewModel} classes.
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {

  @dagger.Module
  public interface ViewModelFactoryBindingsModule {
  }

  /**
   * Defines an interface that can be accessed to retrieve all {@link androidx.lifecycle.ViewModel}
   * that can be created from this Factory
   */
  public interface ViewModelMapProvider {
    /**
     * Keys are class names in the Class.getName() form, the same form as viewModelKeys.
     */
    Map<String, Provider<ViewModel>> viewModelMap();
  }

  public final Set<String> viewModelKeys;
  public final ViewModelProvider.Factory delegateFactory;
  public final AbstractSavedStateViewModelFactory savedStateFactory;

  public HiltViewModelFactory(
      SavedStateRegistryOwner owner,
      Bundle defaultArgs,
      Set<String> viewModelKeys,
      ViewModelProvider.Factory delegateFactory,
      DaggerApplicationComponent.ViewModelBuilder viewModelComponentBuilder) {
    this.viewModelKeys = viewModelKeys;
    this.delegateFactory = delegateFactory;
    this.savedStateFactory =
        new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
          @Override
          @SuppressWarnings("unchecked")
          public <T extends ViewModel> T create(
              String key,
              Class<T> modelClass,
              SavedStateHandle handle) {
            // Creates the component after setting SavedStateHandle to the builder.
            DaggerApplicationComponent.ViewModelBuilder builder =
                viewModelComponentBuilder;
            // The handle must be on the builder before the component is built, because the
            // component takes builder.savedStateHandle. A null handle fails here.
            Objects.requireNonNull(handle);
            builder.savedStateHandle = handle;
            Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
            // A new component is built on every call, so each keyed ViewModel gets its own
            // component.
            DaggerApplicationComponent.ViewModelComponentImpl component =
                new DaggerApplicationComponent.ViewModelComponentImpl(
                    builder.applicationComponent,
                    builder.retainedComponent,
                    builder.savedStateHandle,
                    null);
            // Get the map of @HiltViewModel classes to their corresponding ViewModels.
            ViewModelMapProvider provider = EntryPoints.get(component, ViewModelMapProvider.class);
            Map<String, Provider<ViewModel>> viewModelsMap = provider.viewModelMap();
            // Retrieve the provider for the Hilt ViewModel class defined by modelClass
            Provider<ViewModel> viewModelProvider = viewModelsMap.get(modelClass.getName());
            // A name in viewModelKeys but absent from this map throws here. It does not fall back
            // to delegateFactory.
            if (viewModelProvider == null) {
              throw new IllegalStateException(
                  "Expected the @HiltViewModel-annotated class '"
                      + modelClass.getName()
                      + "' to be available in the multi-binding of @HiltViewModelMap but none"
                      + " was found.");
            }
            // Return newly created ViewModel instance
            return (T) viewModelProvider.get();
          }
        };
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // This is an exact match on the binary name, so a nested class Outer.Inner must be keyed as
    // "pkg.Outer$Inner". Unkeyed classes never touch the component graph.
    if (viewModelKeys.contains(modelClass.getName())) {
      return savedStateFactory.create(modelClass);
    } else {
      return delegateFactory.create(modelClass);
    }
  }
}
