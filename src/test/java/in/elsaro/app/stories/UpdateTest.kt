/*
 * Drives HomeActivity's in-app update flow with Play Core's FakeAppUpdateManager. While the
 * activity is started, a downloaded update must show a snackbar whose RESTART action starts the
 * install; once it is stopped, no snackbar appears. The fake manager is swapped in around the stop
 * and start calls, so the order of lifecycle calls matters.
 */
package `in`.elsaro.app.stories

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.component.AppUpdateSuccessListener
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import `in`.elsaro.app.stories.resources.HomeActivity
import `in`.elsaro.app.testing.FreshApp
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @get:Rule
    val fresh = FreshApp()

    /**
     * Depth-first search that returns the first TextView whose text equals the given string
     * exactly, or null when nothing in the tree matches.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aDownloadedUpdateShowsTheRestartSnackbarWhileStarted() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        val manager = FakeAppUpdateManager(home)
        // The manager is swapped in while the activity is stopped, so the start and resume that
        // follow see the fake manager rather than the one created during setup.
        controller.pause().stop()
        home.appUpdateManager = manager
        controller.start().resume()
        // setUpdateAvailable(2) offers an update with version code 2; handing its info to the
        // success listener must open the fake confirmation dialog.
        manager.setUpdateAvailable(2)
        AppUpdateSuccessListener(home).onSuccess(manager.appUpdateInfo.result)
        assertTrue(manager.isConfirmationDialogVisible)
        manager.userAcceptsUpdate()
        manager.downloadStarts()
        manager.downloadCompletes()
        // Idling the main looper lets any posted work run before the view tree is searched.
        ShadowLooper.idleMainLooper()
        val decor = home.window.decorView
        find(decor, "An update has just been downloaded.")!!
        // The !! makes a missing message or button fail the test; clicking RESTART must bring up
        // the fake install splash screen.
        find(decor, "RESTART")!!.performClick()
        assertTrue(manager.isInstallSplashScreenVisible)
    }

    @Test
    fun noSnackbarOnceStopped() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        val manager = FakeAppUpdateManager(home)
        home.appUpdateManager = manager
        // Here the fake manager is set before stopping, and the whole download runs while stopped,
        // so the same completed download must leave no snackbar.
        controller.pause().stop()
        manager.setUpdateAvailable(2)
        manager.userAcceptsUpdate()
        manager.downloadStarts()
        manager.downloadCompletes()
        ShadowLooper.idleMainLooper()
        assertNull(find(home.window.decorView, "An update has just been downloaded."))
    }
}
