/*
 * Checks under Robolectric that the manifest sends the Firebase messaging event intent to a single
 * service, AppFirebaseMessagingService. It also checks that a created instance of that service
 * takes a message and a new token without throwing.
 */
package `in`.elsaro.app.stories

import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import `in`.elsaro.app.stories.firbase.AppFirebaseMessagingService
import `in`.elsaro.app.testing.FreshApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    @get:Rule
    val fresh = FreshApp()

    @Test
    fun theMessagingServiceTakesMessagesAndTokens() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // single() throws unless exactly one service in this package answers the MESSAGING_EVENT
        // action, so a missing or doubled registration fails here.
        assertEquals(AppFirebaseMessagingService::class.java.name, app.packageManager.queryIntentServices(event, 0).single().serviceInfo.name)
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        // The message bundle carries only a "from" sender; nothing is asserted afterwards, so
        // handling this minimal message and the token must simply not throw.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("from", "1234567890") }))
        service.onNewToken("token")
    }
}
