/*
 * Dagger module that declares no bindings or provider methods.
 */
package app.data.store;

import dagger.Module;

@Module
public final class DataStoreModule {
}
