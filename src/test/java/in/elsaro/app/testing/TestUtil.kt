package `in`.elsaro.app.testing

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.config.RemoteConfigManager
import app.data.store.DataStoreHolder
import com.bumptech.glide.Glide
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Runs the (paused) main looper until [condition] holds; background work posts back to it. */
fun waitUntil(timeoutMs: Long = 10_000, message: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $message")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }
}

/**
 * Each test's app as a new process would have it. Glide's singleton goes with the test's app: once the
 * start has made it, it is torn down, so no later start gets this test's Glide.
 */
class FreshApp : org.junit.rules.ExternalResource() {
    override fun before() = resetAppSingletons()
    override fun after() {
        waitUntil(message = "Glide") { Glide.isInitialized() }
        Glide.tearDown()
    }
}

/**
 * Robolectric gives each test a new Application (and FirebaseApp) but keeps static state: reset what
 * the app and its libraries keep there, as a new process would have it.
 */
fun resetAppSingletons() {
    val factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java
    for (name in listOf("sInstance", "_instance")) {
        val f = runCatching { factory.getDeclaredField(name) }.getOrNull() ?: continue
        f.isAccessible = true
        f.set(null, null)
    }
    val delegate = DataStoreHolder.dataStore
    delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    // app.config is instrumented (robolectric.properties), so its static block can run again for
    // this test's FirebaseApp; the in-app defaults are then set before anything reads them.
    ReflectionHelpers.callStaticMethod<Any>(RemoteConfigManager::class.java, "__staticInitializer__")
    waitUntil(message = "remote-config defaults") { FirebaseRemoteConfig.getInstance().getString("all_apps").isNotEmpty() }
    InterstitialAd.fill = null
}

/** Lets RecyclerView lay out its rows and gives the one at [position]. */
fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
    list.measure(0, 0)
    list.layout(0, 0, 1080, 1920)
    return list.findViewHolderForAdapterPosition(position)!!
}

fun clickRow(list: RecyclerView, position: Int) {
    row(list, position).itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Turns ads on as remote config would, keeping the other in-app defaults. */
fun enableAds() {
    val config = FirebaseRemoteConfig.getInstance()
    // the start's own defaults may still be landing: set again until ours are the ones that hold
    waitUntil(message = "ads on") {
        val set = config.setDefaultsAsync(mapOf("is_ad_enable" to true, "all_apps" to config.getString("all_apps")))
        waitUntil { set.isComplete }
        RemoteConfigManager.isAdEnabled()
    }
}
