/*
 * Declares an empty Dagger module interface that HiltViewModelModule includes.
 */
package app.viewmodel;

import dagger.Module;

@Module
public interface HiltViewModelBindingsModule {
  
}
