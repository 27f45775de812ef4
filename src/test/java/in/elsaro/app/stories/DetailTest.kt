/*
 * Starts DetailActivity with a SubCategoryId extra, using a fresh app for each test, and reads the
 * CategoryDetailFragment, if there is one, from the activity's container. Then it checks what the
 * fragment binds, the chooser it opens, or that nothing loads at all.
 */
package `in`.elsaro.app.stories

import android.content.Intent
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import `in`.elsaro.app.stories.resources.DetailActivity
import `in`.elsaro.app.stories.resources.ui.main.CategoryDetailFragment
import `in`.elsaro.app.stories.resources.ui.main.HomeViewModel
import `in`.elsaro.app.testing.FreshApp
import `in`.elsaro.app.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    @get:Rule
    val fresh = FreshApp()

    private fun startDetail(id: Int): DetailActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DetailActivity::class.java).putExtra("SubCategoryId", id)
        return Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
    }

    /**
     * Returns null until the activity has added the fragment, which is why callers wait on it
     * first.
     */
    private fun detail(activity: DetailActivity) =
        activity.supportFragmentManager.findFragmentById(activity.binding.container.id) as CategoryDetailFragment?

    @Test
    fun detailShowsTheSubCategoryAndUpGoesBack() {
        val activity = startDetail(3)
        waitUntil(message = "detail") { detail(activity) != null }
        val fragment = detail(activity)!!
        // The fragment exists before its text is bound, so the test waits a second time for the
        // description.
        waitUntil(message = "description") { fragment.binding.headerTitle.text.isNotEmpty() }
        assertEquals("The Lost Path", fragment.binding.collapsingToolbar.title.toString())
        assertTrue(fragment.binding.headerTitle.text.startsWith("A woodcutter marked his way with white stones."))
        // Masks the action bar's display options to check that the up arrow is on.
        assertTrue(activity.supportActionBar!!.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
        // The fragment's view model must be the very instance the activity's ViewModelProvider
        // returns.
        assertSame(ViewModelProvider(activity)[HomeViewModel::class.java], fragment.viewModel.value)
        // android.R.id.home is the item the up arrow sends; handling it finishes the activity.
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home) as MenuItem)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shareButtonOpensTheChooserWithTheStoreLink() {
        val activity = startDetail(1)
        waitUntil(message = "detail") { detail(activity) != null }
        detail(activity)!!.binding.shareButton.performClick()
        // The start is read from the application's shadow, which records the chooser intent.
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=in.example.app.mahabharat", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun anIdOfZeroOrLessLoadsNothing() {
        // Both zero and a negative id are tried; each must leave the container empty and no
        // sub-category selected.
        for (id in listOf(0, -1)) {
            val activity = startDetail(id)
            // A fixed pause followed by idling the main looper gives any load time to land before
            // checking that none did.
            Thread.sleep(300)
            ShadowLooper.idleMainLooper()
            assertNull(detail(activity))
            assertNull(activity.viewModel.selectedSubCategory.value)
        }
    }
}
