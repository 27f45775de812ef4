/*
 * Dagger module contributing nothing beyond its included BindingsModule.
 */
package app.module;

import dagger.Module;

@Module(includes = BindingsModule.class)
public final class ContextBindingsModule {
}
