/*
 * Exercises smaller app pieces, each test on a fresh application from the FreshApp rule. These are
 * the data-binding mapper's tag checks, the category adapter's view types, the text and image
 * binding extensions, the indexed click listener, the three home flows over the category DAO, and
 * the app-launch fallbacks. Each flow is read by collecting its first two emissions on a blocking
 * coroutine: first the loading state, then the data.
 */
package `in`.elsaro.app.stories

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBinderMapperImpl
import androidx.test.core.app.ApplicationProvider
import app.bindings.loadImage
import app.bindings.loadText
import app.di.component.DaggerApplicationComponent
import app.home.coroutines.AppLaunchObserver
import app.home.repo.flows.CategoryItemViewHolder
import app.home.repo.flows.CategoryListFlow
import app.home.repo.flows.CategoryWithSubListViewHolder
import app.home.repo.flows.ShimmerViewHolder
import app.home.repo.flows.SubCategoriesFlow
import app.home.repo.flows.SubCategoryFlow
import app.network.Resource
import app.ui.category.adapter.CategoryAdapter
import app.ui.click.IndexedClickListener
import `in`.elsaro.app.mahabharat.R
import `in`.elsaro.app.stories.base.MainApp
import `in`.elsaro.app.stories.resources.HomeActivity
import `in`.elsaro.app.stories.resources.ui.main.HomeRepo
import `in`.elsaro.app.stories.resources.ui.main.HomeViewModel
import `in`.elsaro.app.stories.resources.ui.main.data.AppItem
import `in`.elsaro.app.stories.resources.ui.main.data.Category
import `in`.elsaro.app.testing.FreshApp
import `in`.elsaro.app.testing.waitUntil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @get:Rule
    val fresh = FreshApp()

    /**
     * A getter, so each use reads the current test's application rather than one captured when the
     * test object was built.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MainApp>()

    @Test
    fun theBindingMapperAcceptsOnlyTheLayoutsOwnTag() {
        val mapper = DataBinderMapperImpl()
        val view = View(app)
        // A layout the mapper does not handle gives null rather than an exception.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1))
        // The home layout with an untagged view throws, while a view tagged for another layout
        // gives the IllegalArgumentException whose exact message is checked next.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_home) }
        view.tag = "layout/activity_detail_0"
        val wrong = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_home) }
        assertEquals("The tag for activity_home is invalid. Received: layout/activity_detail_0", wrong.message)
        // The View-array overload gives null for the home layout even with the same tagged view.
        assertNull(mapper.getDataBinder(null, arrayOf(view), R.layout.activity_home))
    }

    @Test
    fun categoryRowsFollowTheirViewType() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val adapter = CategoryAdapter(androidx.lifecycle.ViewModelProvider(home)[HomeViewModel::class.java])
        val parent = FrameLayout(home)
        // View type 0 gives a plain category row and 2 a row with a nested list; 1 and any other
        // value, such as 7, fall back to the shimmer placeholder.
        assertTrue(adapter.onCreateViewHolder(parent, 0) is CategoryItemViewHolder)
        assertTrue(adapter.onCreateViewHolder(parent, 1) is ShimmerViewHolder)
        assertTrue(adapter.onCreateViewHolder(parent, 7) is ShimmerViewHolder)
        val withApps = adapter.onCreateViewHolder(parent, 2) as CategoryWithSubListViewHolder
        // Binding a category whose moreApp holds one item must give the nested list an adapter
        // with exactly one row.
        withApps.bind(Category(9, "Apps").apply { moreApp = listOf(AppItem("Yoga", "in.example.app.yoga")) })
        assertEquals(1, withApps.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun aTextViewShowsTheLastTextBoundEvenEmptyAndTruncated() {
        val view = TextView(app).apply { text = "Earlier" }
        // The text update lands asynchronously, so the main looper is pumped until the earlier
        // text has been replaced by the empty one.
        view.loadText<Unit>("", true)
        waitUntil(3000, "the empty text") { view.text.isEmpty() }
        // A very long HTML text of over 540,000 characters (27 characters repeated 20,000 times)
        // is bound and at once replaced; the later short title must be what stays.
        view.loadText<Unit>("<p>" + "A long story of the river. ".repeat(20_000) + "</p>", false)
        view.loadText<Unit>("The Ferryman", false)
        waitUntil(message = "the last text") { view.text.toString() == "The Ferryman" }
        // Sleeping and idling again gives any late result for the long text time to arrive;
        // take(20) would then differ from the 12-character title, so the check proves the title
        // was not overwritten.
        Thread.sleep(1500)
        ShadowLooper.idleMainLooper()
        assertEquals("The Ferryman", view.text.take(20).toString())
    }

    @Test
    fun anImageViewShowsTheGivenDrawableWhenNoImageIsNamed() {
        val image = ImageView(app).apply { layoutParams = ViewGroup.LayoutParams(40, 40) }
        // No image is named (null), so the view must end up showing the given red ColorDrawable.
        image.loadImage(null, ColorDrawable(Color.RED), true)
        waitUntil(3000, "the given drawable") { (image.drawable as? ColorDrawable)?.color == Color.RED }
    }

    @Test
    fun aClickIsReportedWithTheListenersPosition() {
        var reported = 0
        // The listener is built with position 2 and passes that position to the callback on a
        // click, whichever view is clicked.
        IndexedClickListener({ position, _ -> reported = position }, 2).onClick(View(app))
        assertEquals(2, reported)
    }

    /**
     * Collects at most two emissions on a blocking coroutine; index 0 is expected to be the
     * loading state and index 1 the loaded rows.
     */
    private fun <T> Flow<Resource<T>>.firstTwo() = runBlocking { take(2).toList() }

    @Test
    fun eachFlowGivesLoadingThenTheBundledRows() {
        // The repository's DAO is taken from the app's Dagger component by hand, so the flows read
        // the same category data the app does.
        val repo = HomeRepo().apply { storyDao = (app.generatedComponent() as DaggerApplicationComponent).categoryDaoProvider.get() }
        val categories = CategoryListFlow(repo).firstTwo()
        assertEquals(Resource.Status.LOADING, categories[0].status)
        assertEquals(listOf("Forest Tales", "River Tales", "Mountain Tales"), categories[1].data!!.map { it.title })
        // Category 2 gives subcategories with ids 4 and 5, while the unknown id 99 gives an empty
        // list as its data rather than null.
        val river = SubCategoriesFlow(repo, 2).firstTwo()
        assertEquals(Resource.Status.SUCCESS, river[1].status)
        assertEquals(listOf(4, 5), river[1].data!!.map { it.id })
        assertEquals(emptyList<Any>(), SubCategoriesFlow(repo, 99).firstTwo()[1].data)
        // SubCategoryFlow takes one subcategory id, so its data is a single item whose title is
        // checked.
        assertEquals("Stones in the Current", SubCategoryFlow(repo, 5).firstTwo()[1].data!!.title)
    }

    @Test
    fun anAppClickOpensTheInstalledAppElseTheMarketElseTheWebStore() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val packages = shadowOf(app.packageManager)
        val launcher = ComponentName("in.example.app.yoga", "in.example.app.yoga.Main")
        // A launcher activity registered for the yoga package makes it look installed and
        // launchable, so the click must start that component directly.
        packages.addActivityIfNotPresent(launcher)
        packages.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val started = shadowOf(app)
        AppLaunchObserver(home).onChanged(AppItem("Yoga", "in.example.app.yoga"))
        assertEquals(launcher, started.nextStartedActivity.component)
        // With checkActivities(true), a start whose intent no activity matches throws, so the
        // second click has to fall through to an intent that does resolve.
        started.checkActivities(true)
        val browser = ComponentName("web.browser", "web.browser.Main")
        packages.addActivityIfNotPresent(browser)
        // Only an https browser is registered, so an intent with any other scheme finds no
        // activity.
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        AppLaunchObserver(home).onChanged(AppItem("Novel", "in.example.app.novel"))
        // The novel package has no launcher, so the started intent is the web store URL built from
        // its package name.
        assertEquals("https://play.google.com/store/apps/details?id=in.example.app.novel", started.nextStartedActivity.dataString)
    }
}
