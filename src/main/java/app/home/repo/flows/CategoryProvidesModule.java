/*
 * Dagger module with no members, so it provides no objects.
 */
package app.home.repo.flows;

import dagger.Module;

@Module
public final class CategoryProvidesModule {
}
