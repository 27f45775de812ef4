package `in`.elsaro.app.testing

import android.os.Looper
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
    Glide.tearDown()
}
