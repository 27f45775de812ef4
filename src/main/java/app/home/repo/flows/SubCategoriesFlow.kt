/*
 * Wraps the DAO's sub-category query for one parentId in Resource values: a LOADING resource is
 * emitted first, then a SUCCESS resource for every list the query produces. SubCategoriesCollector
 * subscribes to the DAO flow and gives it a SubCategoriesEmitter, which wraps each list and passes
 * it to the caller's collector.
 */
package app.home.repo.flows

import app.network.Resource
import `in`.elsaro.app.stories.resources.ui.main.HomeRepo
import `in`.elsaro.app.stories.resources.ui.main.data.SubCategories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class SubCategoriesFlow(private val repo: HomeRepo, private val parentId: Int) : Flow<Resource<List<SubCategories>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<SubCategories>>>) {
        collector.emit(Resource(Resource.Status.LOADING, null, null))
        // parentId is fixed at construction, so watching another parent needs a new
        // SubCategoriesFlow.
        val flow = repo.getStoryDao().getSubCategories(parentId)
        // reads the current data once before forwarding the flow
        flow.first()
        val ans: Flow<Resource<List<SubCategories>>> =
            SubCategoriesCollector(flow)

        ans.collect(collector)
    }

    class SubCategoriesCollector(private val flow: Flow<List<SubCategories>>):
        Flow<Resource<List<SubCategories>>>{
        override suspend fun collect(collector: FlowCollector<Resource<List<SubCategories>>>) {
            flow.collect(SubCategoriesEmitter(collector))
        }

        class SubCategoriesEmitter(private val upstream: FlowCollector<Resource<List<SubCategories>>>) :
            FlowCollector<List<SubCategories>>{
            override suspend fun emit(value: List<SubCategories>) {
                upstream.emit(Resource(Resource.Status.SUCCESS, value, null))
            }
        }
    }
}
