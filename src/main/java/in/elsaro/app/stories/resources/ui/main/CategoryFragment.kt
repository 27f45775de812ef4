/*
 * Shows the home screen: a horizontal list of app items and a vertical list of categories, both
 * driven by the HomeViewModel it shares with the host activity. When the view is created, it binds
 * the layout and gives each RecyclerView an adapter over the view model. It then asks the view
 * model to load the app list and observes a CategoryListFlow, turned into LiveData tied to the
 * view lifecycle. A banner ad is added only when remote config enables ads.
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
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.config.RemoteConfigManager
import app.ui.moreapps.adapter.MoreAppsAdapter as CategoryListAdapter
import app.home.repo.flows.CategoryListFlow
import app.home.repo.flows.CategoryStateObserver
import app.stories.ui.main.binding.HomeBinding
import app.ui.category.adapter.CategoryAdapter
import app.analytics.AnalyticsTracker
import `in`.elsaro.app.mahabharat.R
import kotlinx.coroutines.flow.flowOn

class CategoryFragment : Hilt_CategoryFragment() {
    lateinit var binding: HomeBinding
    /**
     * activityViewModels scopes this view model to the host activity, so this fragment and
     * SubCategoryFragment read and write the same instance.
     */
    val viewModel: HomeViewModel by activityViewModels()

    companion object {
        const val ZERO = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and set only here, so touching it before onCreateView throws.
        binding =
            HomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Using viewLifecycleOwner keeps bound LiveData from updating the view after it is
            // destroyed while the fragment lives on in the back stack.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CategoryFragment.viewModel
        }

        if (resources.getBoolean(R.bool.single_category))
        binding.headerTitle.setTextColor(resources
            .getColor(R.color.white))


        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val categoryListLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.appsList.layoutManager = (layoutManager)
        binding.categoriesList.layoutManager = (categoryListLayoutManager)
        binding.appsList.adapter = (CategoryAdapter(viewModel))
        binding.categoriesList.adapter =
            CategoryListAdapter(viewModel, false)
        viewModel.getAllAppList()
        AnalyticsTracker.analytics.logEvent("screen_category", Bundle())
        val categoryListFlow =
            CategoryListFlow(repo = viewModel.homeRepo)
        // The flow runs on the repo's dispatcher, and asLiveData collects it in the view model's
        // context. The observer gets values only while the view lifecycle is at least started.
        categoryListFlow.flowOn(viewModel.homeRepo.dispatcher)
            .asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner, CategoryStateObserver(this))

        if (RemoteConfigManager.isAdEnabled()) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            val adView = AdView(requireContext())
            adView.setAdSize(AdSize.BANNER)
            adView.adUnitId = getString(R.string.banner_id_live)
            binding.banner.addView(adView)
            binding.banner.visibility = View.VISIBLE
            adView.loadAd(adRequest)
        } else {
            // When ads are off, GONE hides the banner container and frees its layout space.
            binding.banner.visibility = View.GONE
        }
    }
}
