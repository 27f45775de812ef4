package app.analytics

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's FirebaseAnalytics, under both names its callers use.
 */
object AnalyticsTracker {
    @JvmField
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)

    @JvmField
    val analytics: FirebaseAnalytics = firebaseAnalytics
}
