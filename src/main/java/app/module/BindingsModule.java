/*
 * Declares an empty abstract Dagger module that ContextBindingsModule includes.
 */
package app.module;

import dagger.Module;

@Module
public abstract class BindingsModule {
}
