/*
 * Dagger module adding nothing beyond the included HiltViewModelBindingsModule.
 */
package app.viewmodel;

import dagger.Module;

@Module(includes = HiltViewModelBindingsModule.class)
public final class HiltViewModelModule {
}
