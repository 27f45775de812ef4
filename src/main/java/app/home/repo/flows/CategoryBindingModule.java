/*
 * Dagger module with no members, so it contributes no bindings.
 */
package app.home.repo.flows;

import dagger.Module;

@Module
public abstract class CategoryBindingModule {
}
