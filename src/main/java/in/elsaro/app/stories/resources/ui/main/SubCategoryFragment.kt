/*
 * Shows the subcategories of one category, reading the parent id from the fragment arguments. It
 * shares HomeViewModel with the activity and first sets the subcategory state to LOADING. It then
 * attaches the adapter and observes a SubCategoriesFlow for that id, turned into LiveData tied to
 * the view lifecycle.
 */
package `in`.elsaro.app.stories.resources.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.Resource
import app.home.repo.flows.SubCategoriesFlow
import app.home.repo.flows.SubCategoryBackClickListener
import app.home.repo.flows.SubCategoryStateObserver
import app.stories.ui.main.binding.ListBinding
import app.ui.category.adapter.SubCategoryAdapter
import app.analytics.AnalyticsTracker
import `in`.elsaro.app.mahabharat.R
import kotlinx.coroutines.flow.flowOn

class SubCategoryFragment : Hilt_SubCategoryFragment() {
    lateinit var binding: ListBinding
    val viewModel: HomeViewModel by activityViewModels()

    companion object {
        const val ZERO = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            ListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            AnalyticsTracker.analytics.logEvent("screen_sub_category", Bundle())
            viewModel = this@SubCategoryFragment.viewModel
            backArrow.setOnClickListener(SubCategoryBackClickListener(this@SubCategoryFragment))
        }
        binding.list.layoutManager =
            (LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            ))
        // The view model outlives this fragment, so LOADING is set before the adapter attaches.
        // This way the list starts out loading instead of showing the result left from an earlier
        // category.
        viewModel._subCategoriesState.value = (Resource(Resource.Status.LOADING, null, null))
        binding.list.adapter = SubCategoryAdapter(viewModel)
        // With no arguments, id is null and no flow starts, so the state stays LOADING. With
        // arguments but no key, getInt returns 0, and 0 is passed on as the parent id.
        val id = arguments?.getInt("key_id")
        id?.let {
            val categoryListFlow =
                SubCategoriesFlow(repo = viewModel.homeRepo, parentId = id)
            categoryListFlow.flowOn(viewModel.homeRepo.dispatcher)
                .asLiveData(viewModel.viewModelScope.coroutineContext)
                .observe(viewLifecycleOwner, SubCategoryStateObserver(this))
        }
    }
}
