/*
 * Packs a fragment and its loaded categories into a suspend function of CoroutineScope so they can
 * be launched together. The continuation argument is dropped, and invoke does not use its scope.
 */
package app.home.repo.flows

import `in`.elsaro.app.stories.resources.ui.main.CategoryFragment
import `in`.elsaro.app.stories.resources.ui.main.data.Category
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block CategoryStateObserver launches for loaded categories: CategoryListUpdate does the work.
 */
class CategoriesReceivedTask(
    private val fragment: CategoryFragment,
    private val categories: List<Category>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CategoryListUpdate(fragment, categories).run()
    }
}
