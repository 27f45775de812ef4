package app.home.repo.flows

import android.view.View
import app.network.Resource
import `in`.elsaro.app.stories.resources.ui.main.SubCategoryFragment
import `in`.elsaro.app.stories.resources.ui.main.data.SubCategories
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block SubCategoryStateObserver launches for a loaded resource: the list binding shows it, and
 * the shimmer stops and hides.
 */
class SubCategoryReceivedTask(
    private val fragment: SubCategoryFragment,
    private val resource: Resource<List<SubCategories>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel._subCategoriesState.value = resource
        fragment.binding.shimmer.shimmerFirst.stopShimmer()
        fragment.binding.shimmer.shimmerFirst.visibility = View.GONE
    }
}
