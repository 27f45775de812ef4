/*
 * Turns the DAO's category-list flow into a flow of Resource values: one LOADING resource first,
 * then a SUCCESS resource wrapping each list the DAO emits. collect does the first step, then
 * hands the DAO flow to CategoryListCollector, whose CategoryListEmitter wraps each list and
 * forwards it to the same collector. Each collection calls getCategories again, so every collector
 * starts with its own LOADING value.
 */
package app.home.repo.flows

import app.network.Resource
import `in`.elsaro.app.stories.resources.ui.main.HomeRepo
import `in`.elsaro.app.stories.resources.ui.main.data.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class CategoryListFlow(private val repo: HomeRepo) : Flow<Resource<List<Category>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<Category>>>) {
        collector.emit(Resource(Resource.Status.LOADING, null, null))
        val flow = repo.getStoryDao().getCategories()
        // reads the current data once before forwarding the flow
        flow.first()
        val x: Flow<Resource<List<Category>>> =
            CategoryListFlow.CategoryListCollector(flow)

        x.collect(collector)
    }

    class CategoryListCollector(private val flow: Flow<List<Category>>) :
        Flow<Resource<List<Category>>>{
        override suspend fun collect(collector: FlowCollector<Resource<List<Category>>>) {
            flow.collect(CategoryListEmitter(collector))
        }

        class CategoryListEmitter(private val upstream: FlowCollector<Resource<List<Category>>>) :
            FlowCollector<List<Category>>{
            override suspend fun emit(value: List<Category>) {
                // The list is passed through unchanged, even when empty, and the third argument
                // stays null on success.
                upstream.emit(Resource(Resource.Status.SUCCESS, value, null))
            }
        }
    }
}
