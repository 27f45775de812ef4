/*
 * Checks what MainApp's start leaves in a fresh application: a Dagger component, remote config
 * with its in-app defaults and a zero minimum fetch interval, the ads start-up flags set, and
 * Glide's disk cache emptied when onCreate runs. Results that land asynchronously are awaited with
 * waitUntil, which pumps the main looper.
 */
package `in`.elsaro.app.stories

import androidx.test.core.app.ApplicationProvider
import app.di.component.DaggerApplicationComponent
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import d.g.b.b.f.a.pt
import `in`.elsaro.app.stories.base.MainApp
import `in`.elsaro.app.testing.FreshApp
import `in`.elsaro.app.testing.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val fresh = FreshApp()

    @Test
    fun mainAppBuildsItsComponentAndStartsRemoteConfigAdsAndTheImageCacheClear() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        assertTrue(app.generatedComponent() is DaggerApplicationComponent)
        val config = FirebaseRemoteConfig.getInstance()
        // The in-app defaults leave ads off, and all_apps begins with a JSON array of app entries.
        assertFalse(config.getBoolean("is_ad_enable"))
        assertTrue(config.getString("all_apps").startsWith("[{\"n\":\"Bhagavad Gita\""))
        waitUntil(message = "fetch interval 0") { config.info.configSettings.minimumFetchIntervalInSeconds == 0L }
        // Polls the ads settings singleton until its e flag and its client's initialized flag are
        // both set; the client sets initialized only in its b() method.
        waitUntil(message = "ads start") { pt.a().e && pt.a().d_5.initialized }
        // a start clears Glide's disk cache from a background thread
        val stale = File(Glide.getPhotoCacheDir(app), "stale").apply { writeText("x") }
        // Running onCreate again on the live app lets the test write a file into the cache
        // directory first and then watch the start remove it.
        app.onCreate()
        waitUntil(message = "disk cache cleared") { !stale.exists() }
    }
}
