/*
 * Runs HomeActivity under Robolectric against the bundled data, with a fresh app for each test.
 * startHome waits for the three category rows, openFirstCategory clicks the first one and waits
 * for its three sub-categories, and top() reads whatever fragment is in the container. The tests
 * cover the home lists, ads turned on by remote config, the click count behind interstitials,
 * moving between fragments, the two-press exit and the review flag in the DataStoreManager.
 */
package `in`.elsaro.app.stories

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.home.repo.flows.CategoryItemViewHolder
import app.home.repo.flows.ShimmerViewHolder
import app.stories.ui.main.binding.CategoryItemBindingImpl
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import `in`.elsaro.app.stories.resources.DetailActivity
import `in`.elsaro.app.stories.resources.HomeActivity
import `in`.elsaro.app.stories.resources.ui.main.CategoryFragment
import `in`.elsaro.app.stories.resources.ui.main.SubCategoryFragment
import `in`.elsaro.app.stories.resources.ui.more.MoreAppsFragment
import `in`.elsaro.app.testing.clickRow
import `in`.elsaro.app.testing.enableAds
import `in`.elsaro.app.testing.FreshApp
import `in`.elsaro.app.testing.row
import `in`.elsaro.app.testing.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val fresh = FreshApp()

    private fun startHome(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Three rows means the shimmer placeholders have been replaced by the bundled categories.
        waitUntil(message = "categories") { categories(home).binding.appsList.adapter!!.itemCount == 3 }
        return home
    }

    /**
     * Casts, so it throws when another fragment is on top; top() is the uncast form used after
     * navigating.
     */
    private fun categories(home: HomeActivity) = home.supportFragmentManager.findFragmentById(home.binding.container.id) as CategoryFragment

    private fun top(home: HomeActivity) = home.supportFragmentManager.findFragmentById(home.binding.container.id)

    private fun openFirstCategory(home: HomeActivity): SubCategoryFragment {
        clickRow(categories(home).binding.appsList, 0)
        val sub = top(home) as SubCategoryFragment
        // The adapter can be null until the fragment's view is set up, hence the safe call.
        waitUntil(message = "sub-categories") { sub.binding.list.adapter?.itemCount == 3 }
        return sub
    }

    @Test
    fun homeShowsShimmerRowsThenTheBundledCategories() {
        // Stops at start so the list can be seen before resume; idling the looper lets the
        // placeholders be posted.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).create().start()
        ShadowLooper.idleMainLooper()
        val home = controller.get()
        val list = categories(home).binding.appsList
        // Eight rows before loading, the first of them a ShimmerViewHolder.
        assertEquals(8, list.adapter!!.itemCount)
        assertTrue(row(list, 0) is ShimmerViewHolder)
        controller.resume().visible()
        waitUntil(message = "categories") { list.adapter!!.itemCount == 3 }
        // Row 2 is the third bundled category; its title, background and thumbnail come through
        // the binding.
        val row = (row(list, 2) as CategoryItemViewHolder).binding as CategoryItemBindingImpl
        assertEquals("Mountain Tales", row.titleView.text.toString())
        // The ARGB literal is a Long in Kotlin because it exceeds Int range, so toInt() gives the
        // Int that ColorDrawable returns.
        assertEquals(0xFF6D4C41.toInt(), (row.container.background as ColorDrawable).color)
        waitUntil(message = "placeholder image") { row.thumbnail.drawable != null }
        // one HomeViewModel for the activity and its fragments, its repo on the bundled database
        assertSame(home.viewModel(), categories(home).viewModel)
    }

    @Test
    fun homeListsTheRemoteConfigAppsWithoutBannerWhileAdsAreOff() {
        val home = startHome()
        // categoriesList holds the apps rather than the categories, filled with fifteen
        // remote-config entries.
        val apps = categories(home).binding.categoriesList
        waitUntil(message = "apps") { apps.adapter!!.itemCount == 15 }
        assertEquals(View.GONE, categories(home).binding.banner.visibility)
    }

    @Test
    fun bannerShowsWhenRemoteConfigTurnsAdsOn() {
        // Called before the activity starts, so the home screen opens with ads already on.
        enableAds()
        val home = startHome()
        val banner = categories(home).binding.banner
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(banner.getChildAt(0) is AdView)
    }

    @Test
    fun categoryClickOpensItsSubCategoriesAndTheBackArrowReturns() {
        val home = startHome()
        val sub = openFirstCategory(home)
        // The clicked category's id reaches the fragment as the key_id argument: row 0 carries id
        // 1.
        assertEquals(1, sub.requireArguments().getInt("key_id"))
        assertEquals(View.GONE, sub.binding.shimmer.shimmerFirst.visibility)
        clickRow(sub.binding.list, 0)
        val started = shadowOf(home).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, started.component!!.className)
        // Row 0 of that category's list is sub-category 1, passed on as SubCategoryId.
        assertEquals(1, started.getIntExtra("SubCategoryId", -1))
        sub.binding.backArrow.performClick()
        // Idling runs the fragment transaction that the back arrow queued, so the categories are
        // on top again.
        ShadowLooper.idleMainLooper()
        assertTrue(top(home) is CategoryFragment)
    }

    @Test
    fun everyFourthSubCategoryClickShowsTheLoadedInterstitialWhenAdsAreOn() {
        enableAds()
        val ad = InterstitialAd()
        // Set before startHome, so the ad is in place when the activity asks for one.
        InterstitialAd.fill = ad
        val home = startHome()
        val sub = openFirstCategory(home)
        // Clicks on rows 0 to 2 leave shownOn null; the fourth click, on row 0 again, shows the ad
        // on the home activity.
        repeat(3) { clickRow(sub.binding.list, it) }
        assertNull(ad.shownOn)
        clickRow(sub.binding.list, 0)
        assertSame(home, ad.shownOn)
        // dismissing drops the shown ad and asks for another (none is served)
        ad.callback.onAdDismissedFullScreenContent()
        assertNull(home.interstitialAd)
    }

    @Test
    fun noInterstitialWhileAdsAreOff() {
        InterstitialAd.fill = InterstitialAd()
        val home = startHome()
        val sub = openFirstCategory(home)
        // Four clicks on rows 0, 1, 2 and 0 with ads off: no ad is held, and each click starts its
        // own activity.
        repeat(4) { clickRow(sub.binding.list, it % 3) }
        assertNull(home.interstitialAd)
        // Drains nextStartedActivity until it returns null, which counts every start.
        assertEquals(4, generateSequence { shadowOf(home).nextStartedActivity }.count())
    }

    @Test
    fun moreAppsTitleOpensTheAppsAndAnAppClickOpensItsStorePage() {
        val home = startHome()
        categories(home).binding.moreAppsTitle.performClick()
        ShadowLooper.idleMainLooper()
        val more = top(home) as MoreAppsFragment
        assertEquals("More apps", home.supportActionBar!!.title)
        // Waits for the same fifteen remote-config apps that the home screen lists.
        waitUntil(message = "apps") { more.binding.list.adapter!!.itemCount == 15 }
        clickRow(more.binding.list, 0)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val market: Intent = shadowOf(app).nextStartedActivity
        // An app row opens its store page through a market URI, recorded on the application's
        // shadow.
        assertEquals("market://details?id=in.example.app.geeta", market.dataString)
        home.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(top(home) is CategoryFragment)
    }

    @Test
    fun backOnCategoriesAsksAgainAndLeavesOnASecondPressWithinTwoSeconds() {
        val home = startHome()
        // The first press only sets backPressedOnce; the activity stays open.
        home.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertFalse(home.isFinishing)
        assertTrue(home.backPressedOnce)
        // Sleeps past the two-second window, plus a margin, so the flag resets; after that, two
        // quick presses finish the activity.
        Thread.sleep(2300)
        assertFalse(home.backPressedOnce)
        home.onBackPressed()
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun backOnSubCategoriesReturnsAndClearsTheReviewFlag() {
        val home = startHome()
        // The review flag starts true, and returning from the sub-categories sets it false; the
        // DataStore write lands later, hence the wait.
        assertTrue(runBlocking { home.dataStoreManager.dataFlow.first() })
        openFirstCategory(home)
        home.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(top(home) is CategoryFragment)
        waitUntil(message = "review flag") { !runBlocking { home.dataStoreManager.dataFlow.first() } }
    }
}

/**
 * Fetches the activity's HomeViewModel from the same store that activityViewModels reads, for the
 * identity check.
 */
private fun HomeActivity.viewModel() = androidx.lifecycle.ViewModelProvider(this)[`in`.elsaro.app.stories.resources.ui.main.HomeViewModel::class.java]
