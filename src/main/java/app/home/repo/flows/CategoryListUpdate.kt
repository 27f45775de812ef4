/*
 * After a 200 ms pause, puts a fresh copy of the given list into the fragment's view model
 * _categoryList value.
 */
package app.home.repo.flows

import `in`.elsaro.app.stories.resources.ui.main.CategoryFragment
import `in`.elsaro.app.stories.resources.ui.main.data.Category
import kotlinx.coroutines.delay

class CategoryListUpdate(private val fragment: CategoryFragment, private val list: List<Category>) {

    suspend fun run() {
        delay(200)
        fragment.viewModel._categoryList.value = list.toList()
    }
}
