/*
 * Tests the network layer against a local MockWebServer. A Retrofit call through the app-version
 * interceptor is turned into a flow by adapt(), and the first ApiResponse it emits is compared
 * with the expected success, empty or failure. error() sends a JSON error body with a code, the
 * status and a message, so each failure type can be matched from its status.
 */
package app.network

import app.data.store.AppVersionInterceptor
import app.network.flow.adapt
import `in`.elsaro.app.testing.FreshApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

// under Robolectric like the rest: OkHttp then finds the sandbox's Android classes, not the bare android-all jar
@RunWith(RobolectricTestRunner::class)
class NetTest {
    @get:Rule
    val fresh = FreshApp()

    interface Api {
        @GET("story")
        fun story(): Call<Map<String, String>>
    }

    private val server = MockWebServer()
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and client on
     * that server's root URL.
     */
    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .client(OkHttpClient.Builder().addInterceptor(AppVersionInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create()).build().create(Api::class.java)

    /**
     * Shuts the server down after each test so its port is freed.
     */
    @After
    fun stop() = server.shutdown()

    private fun answer(response: MockResponse): ApiResponse<Map<String, String>> {
        server.enqueue(response)
        // Blocks until the flow's first value; each call enqueues exactly one response, so calls
        // and answers pair one to one.
        return runBlocking { api.story().adapt().first() }
    }

    private fun error(code: Int) = answer(MockResponse().setResponseCode(code)
        .setBody("{\"code\":7,\"status\":$code,\"message\":\"no\"}"))

    @Test
    fun aCallBecomesSuccessEmptyOrItsError() {
        val ok = answer(MockResponse().setBody("{\"title\":\"The Ferryman\"}").addHeader("x-id", "4"))
        assertEquals(mapOf("title" to "The Ferryman"), (ok as ApiSuccessResponse).body)
        assertEquals("4", ok.headers["x-id"])
        assertTrue(answer(MockResponse().setResponseCode(204)) is ApiEmptyResponse)
        // A 409 keeps the body's code, status and message in Conflict; 404 and 500 keep the status
        // and message, and 421 keeps only the status.
        assertEquals(ApiErrorResponse<Any>(ApiFailure.Conflict(7, 409, "no")), error(409))
        assertEquals(ApiErrorResponse<Any>(ApiFailure.NotFound(404, "no")), error(404))
        assertEquals(ApiErrorResponse<Any>(ApiFailure.SessionExpire(421)), error(421))
        assertEquals(ApiErrorResponse<Any>(ApiFailure.Unknown(500, "no")), error(500))
        // an empty or non-JSON error body still gives the failure of the answer's code
        assertEquals(ApiErrorResponse<Any>(ApiFailure.NotFound(404, "Client Error")), answer(MockResponse().setResponseCode(404)))
        assertEquals(ApiErrorResponse<Any>(ApiFailure.SessionExpire(421)), answer(MockResponse().setResponseCode(421).setBody("Misdirected")))
        // A connection dropped before any answer has no HTTP status, so the failure reports -1.
        val failed = answer(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)) as ApiErrorResponse
        assertEquals(-1, (failed.error as ApiFailure.Unknown).statusCode)
    }

    @Test
    fun everyRequestCarriesTheAppVersion() {
        answer(MockResponse().setBody("{}"))
        // takeRequest returns the one request that answer() sent, with the header added by the
        // interceptor.
        assertEquals("1.0.6", server.takeRequest().getHeader("app_version"))
    }
}
