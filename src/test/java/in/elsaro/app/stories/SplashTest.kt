/*
 * Checks the splash screen's timed hand-off on Robolectric's paused main looper. Idling without
 * advancing the clock starts nothing, while advancing it by 2000 ms starts HomeActivity and
 * finishes the splash. A splash destroyed before then leaves nothing started.
 */
package `in`.elsaro.app.stories

import android.content.Intent
import `in`.elsaro.app.stories.resources.HomeActivity
import `in`.elsaro.app.stories.resources.SplashActivity
import `in`.elsaro.app.testing.FreshApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @get:Rule
    val fresh = FreshApp()

    @Test
    fun splashOpensHomeAfterTwoSecondsAndFinishes() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idling runs only the tasks already due, so a delayed start must not have fired yet.
        ShadowLooper.idleMainLooper()
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS)
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aSplashLeftWithinTwoSecondsOpensNothing() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        controller.pause().stop().destroy()
        // Both the wall clock and the looper clock pass 2300 ms, 300 ms beyond the splash delay,
        // so a start timed on either would have shown up by now.
        Thread.sleep(2300)
        ShadowLooper.idleMainLooper(2300, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(null, shadowOf(controller.get()).nextStartedActivity)
    }
}
