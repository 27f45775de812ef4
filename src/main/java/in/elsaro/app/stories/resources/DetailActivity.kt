/*
 * Shows the detail screen for one sub category, using a data-bound frame layout tied to the shared
 * HomeViewModel. On first creation it reads "SubCategoryId" from the launching intent. A positive
 * id starts a SubCategoryFlow over the view model's repository, and SubCategoryLoadObserver
 * receives its result as LiveData. On every creation, including after recreation,
 * DetailSubCategoryObserver watches the view model's selectedSubCategory.
 */
package `in`.elsaro.app.stories.resources

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.home.repo.flows.SubCategoryFlow
import dagger.hilt.android.AndroidEntryPoint
import app.stories.ui.main.binding.FrameLayoutBinding
import app.home.coroutines.DetailSubCategoryObserver
import app.home.coroutines.SubCategoryLoadObserver
import `in`.elsaro.app.stories.resources.ui.main.HomeViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@AndroidEntryPoint
class DetailActivity : Hilt_DetailActivity() {

    lateinit var binding: FrameLayoutBinding
    val viewModel: HomeViewModel by viewModels()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameLayoutBinding.inflate(layoutInflater, null, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        // A non-null state means the activity is being recreated, so the load is not started
        // again.
        if (null == savedInstanceState) {
            val index = intent.getIntExtra("SubCategoryId", -1)
            // A missing extra gives the default -1, and a zero or negative id skips loading; for
            // example, no "SubCategoryId" extra means nothing is requested.
            if (index > 0) {
                // Loads the sub category on the repository's dispatcher and observes it here
                val homeRepo = viewModel.homeRepo
                // The collection runs in the view model scope's context while the activity
                // observes the LiveData.
                SubCategoryFlow(homeRepo, index).flowOn(homeRepo.dispatcher)
                    .asLiveData(viewModel.viewModelScope.coroutineContext)
                    .observe(this, SubCategoryLoadObserver(this))
            }
        }
        viewModel.selectedSubCategory.observe(
            this,
            DetailSubCategoryObserver(this)
        )
    }

    /**
     * The home button is sent to the back dispatcher, so any registered back callbacks handle it,
     * and returning true consumes the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
