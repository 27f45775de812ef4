/*
 * Hosts the main screen, whose container holds CategoryFragment from first creation. Four LiveData
 * values on the shared HomeViewModel each go to their own observer class: category, sub category,
 * app item and the more-apps click. Creation also asks the Play in-app update manager for update
 * info, answered on the main thread. It loads an interstitial ad into interstitialAd when remote
 * config enables ads. Back presses depend on which fragment fills the container. onSetupComplete
 * offers a restart that completes a downloaded update.
 */
package `in`.elsaro.app.stories.resources

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.tasks.TaskExecutors
import dagger.hilt.android.AndroidEntryPoint
import `in`.elsaro.app.mahabharat.R
import app.config.RemoteConfigManager
import app.stories.ui.main.binding.FrameBinding
import app.config.NoOpFailureListener
import app.di.component.AppUpdateSuccessListener
import app.di.component.ReviewPromptCollector
import app.home.coroutines.AppLaunchObserver
import app.home.coroutines.CategoryClickObserver
import app.home.coroutines.MoreAppsObserver
import app.home.coroutines.SubCategoryClickObserver
import `in`.elsaro.app.stories.resources.ui.main.CategoryFragment
import `in`.elsaro.app.stories.resources.ui.main.HomeViewModel
import `in`.elsaro.app.stories.resources.ui.main.SubCategoryFragment
import `in`.elsaro.app.stories.resources.ui.more.MoreAppsFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    companion object {
        /**
         * Log tag used when an interstitial ad fails to load.
         */
        val TAG = HomeActivity::class.java.simpleName
    }

    private val viewModel: HomeViewModel by viewModels()
    lateinit var binding: FrameBinding
    @Volatile var backPressedOnce = false
    /**
     * Null until an ad loads, and reset to null when a load fails.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    /**
     * When the container holds none of the three fragment types, or is empty, the press is
     * ignored.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(binding.container.id)
        if (fragment is CategoryFragment) {
            // A second press inside the window passes the press on to the dispatcher. For example,
            // presses at 0 s and 1.5 s exit, but a press at 2.5 s only shows the snackbar again.
            if (backPressedOnce) {
                onBackPressedDispatcher.onBackPressed()
            }
            backPressedOnce = true
            Snackbar
                .make(
                    binding.root,
                    binding.root.resources.getText(R.string.press_back_again_to_exit),
                    Snackbar.LENGTH_LONG
                )
                .setAction("Action", null).show()
            // Closes the double-press window 2000 ms after each first press.
            CoroutineScope(Dispatchers.Default).launch {
                delay(2000)
                backPressedOnce = false
            }
        } else if (fragment is MoreAppsFragment) {
            onBackPressedDispatcher.onBackPressed()
        } else if (fragment is SubCategoryFragment) {
            // Collects the data store flow before leaving the sub category, until this activity is
            // destroyed; ReviewPromptCollector decides whether to prompt.
            lifecycleScope.launch {
                dataStoreManager.dataFlow.collect(ReviewPromptCollector(this@HomeActivity))
            }
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Indefinite snackbar, so the restart choice stays until the user acts; the action does
     * nothing if appUpdateManager is null.
     */
    override fun onSetupComplete() {
        val snackbar = Snackbar.make(
            binding.root,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction("RESTART") {
                appUpdateManager?.completeUpdate()
            }
        }
        val buttonColor:Int = resources.getColor(R.color.white)
        // Reaches the action button through the snackbar's first child; the cast throws if that
        // child is not a SnackbarContentLayout.
        val layout = (snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
        val actionButton = layout.actionView
        actionButton.setTextColor(buttonColor)
        snackbar.show()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameBinding.inflate(layoutInflater, null, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        // Looks up available app updates
        try {
            // Any exception from creating the manager or registering listeners is swallowed, so
            // the screen still opens without update checks.
            appUpdateManager = AppUpdateManagerFactory.create(this@HomeActivity)
            appUpdateManager?.appUpdateInfo?.let {
                with(it) {
                    // Both listeners run on the main thread executor, so they may touch views.
                    addOnSuccessListener(
                        TaskExecutors.MAIN_THREAD,
                        AppUpdateSuccessListener(this@HomeActivity)
                    )
                    addOnFailureListener(
                        TaskExecutors.MAIN_THREAD,
                        NoOpFailureListener.INSTANCE
                    )

                }
            }
        } catch (exception: Exception) { }
        // On recreation the FragmentManager restores the previous fragment, and replacing it here
        // would discard that state.
        if (null == savedInstanceState) {
            val fragmentManager = this.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            val categoryFragment = CategoryFragment()
            fragmentTransaction.replace(binding.container.id, categoryFragment)
            fragmentTransaction.commit()
        }
        viewModel.selectedCategory.observe(
            this@HomeActivity, CategoryClickObserver(this@HomeActivity)
        )
        // Each creation gives the observer a fresh mutable int holder.
        viewModel.selectedSubCategory.observe(
            this@HomeActivity, SubCategoryClickObserver(Ref.IntRef(), this@HomeActivity)
        )

        // Runs on every creation, so a recreated activity requests a new ad.
        loadInterstitialAd()

        viewModel.selectedAppItem.observe(
            this@HomeActivity, AppLaunchObserver(this@HomeActivity)
        )
        viewModel.moreAppsClicked.observe(
            this@HomeActivity, MoreAppsObserver(this@HomeActivity)
        )
    }

    fun loadInterstitialAd() {
        // With ads disabled nothing is requested, and interstitialAd keeps its current value.
        val configEnabled = RemoteConfigManager.isAdEnabled()
        if (!configEnabled) {
            return
        }
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getString(R.string.interstitials_id_live),
            adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.message)
                    interstitialAd = null
                }

                // The parameter shadows the property, so the activity qualifier is needed to store
                // the loaded ad.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    this@HomeActivity.interstitialAd = interstitialAd
                }
            }
        )
    }
}
