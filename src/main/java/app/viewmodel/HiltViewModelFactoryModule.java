/*
 * Dagger module adding nothing beyond the included ViewModelFactoryBindingsModule.
 */
package app.viewmodel;

import dagger.Module;

@Module(includes = HiltViewModelFactory.ViewModelFactoryBindingsModule.class)
public final class HiltViewModelFactoryModule { }
