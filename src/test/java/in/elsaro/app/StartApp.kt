/*
 * Drives the app without asserting anything. start() builds and fully sets up whatever activity an
 * intent names, and show() walks the view tree, printing visible text and row counts. The test
 * goes from the launch intent to the screen the splash opens, then draws that screen into a bitmap
 * file.
 */
package `in`.elsaro.app

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import `in`.elsaro.app.testing.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (left out of `mvn test`): Robolectric plays the host. It starts the
 * manifest's application and launcher activity, follows the splash to the next screen, and prints what
 * that screen shows, its lists row by row; target/home.png is a picture of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private fun start(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun show(view: View, indent: String) {
        // A hidden or gone view is skipped along with all its children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("$indent${view.text}")
        if (view is RecyclerView) println("${indent}list of ${view.adapter?.itemCount ?: 0} rows:")
        // A list's children are printed as dashed rows under its heading; other groups pass their
        // indent on unchanged.
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it), if (view is RecyclerView) "$indent  - " else indent) }
    }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        println("started ${app.javaClass.simpleName}, then ${splash.javaClass.simpleName}")
        // peekNextStartedActivity checks for the next activity without taking it, so
        // nextStartedActivity can still return it below.
        waitUntil(message = "the splash to move on") { shadowOf(splash).peekNextStartedActivity() != null }
        val home = start(shadowOf(splash).nextStartedActivity)
        val end = System.currentTimeMillis() + 3000
        // A fixed three-second wait gives the screen's loads time to finish; the condition only
        // turns true once that time has passed.
        waitUntil(message = "the screen to load") { System.currentTimeMillis() > end }
        println("${home.javaClass.simpleName} shows:")
        val screen = home.window.decorView
        show(screen, "  ")
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes the draw
        // produce real pixels.
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        File("target/home.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: target/home.png")
    }
}
