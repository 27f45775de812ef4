/*
 * Suspends 2000 ms, then sets the activity's backPressedOnce back to false; run it inside a
 * coroutine.
 */
package app.home.coroutines

import `in`.elsaro.app.stories.resources.HomeActivity
import kotlinx.coroutines.delay

class HandleDoubleClick(private val activity: HomeActivity) {
    suspend fun run() {
        delay(2000)
        activity.backPressedOnce = false
    }
}
