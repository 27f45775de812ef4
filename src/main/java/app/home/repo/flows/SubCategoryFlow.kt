/*
 * Applies the same pattern to a single record: collecting emits a LOADING resource, waits on the
 * DAO flow for categoryId, then wraps every SubCategories value it emits in a SUCCESS resource
 * through SubCategoryCollector and SubCategoryEmitter. Unlike the list flows, each SUCCESS carries
 * one object rather than a list.
 */
package app.home.repo.flows

import app.network.Resource
import `in`.elsaro.app.stories.resources.ui.main.HomeRepo
import `in`.elsaro.app.stories.resources.ui.main.data.SubCategories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class SubCategoryFlow(private val repo: HomeRepo, private val categoryId: Int) : Flow<Resource<SubCategories>> {

    override suspend fun collect(collector: FlowCollector<Resource<SubCategories>>) {
        // Emitted before any DAO access, so the collector sees LOADING even if the query then
        // throws.
        collector.emit(Resource(Resource.Status.LOADING, null, null))
        val flow = repo.getStoryDao().getSubCategory(categoryId)
        // reads the current data once before forwarding the flow
        flow.first()
        val ans: Flow<Resource<SubCategories>> =
            SubCategoryCollector(flow)

        ans.collect(collector)
    }

    class SubCategoryCollector(private val flow: Flow<SubCategories>):
        Flow<Resource<SubCategories>>{
        override suspend fun collect(collector: FlowCollector<Resource<SubCategories>>) {
            flow.collect(SubCategoryEmitter(collector))
        }

        class SubCategoryEmitter(private val upstream: FlowCollector<Resource<SubCategories>>) :
            FlowCollector<SubCategories>{
            override suspend fun emit(value: SubCategories) {
                upstream.emit(Resource(Resource.Status.SUCCESS, value, null))
            }
        }
    }
}
