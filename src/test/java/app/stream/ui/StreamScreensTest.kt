/*
 * Drives the stream composables against a stub server that each test instance starts for itself,
 * without the ServerTest base. loggedIn builds an OkHttp ApiClient whose key comes from
 * ApiKeyProvider over a SessionStore, then registers, logs in and wraps a TaskDispatcher in
 * StreamViewModel. Tests set the activity's content, act through the driver and wait with
 * awaitText. They check the created stream, live messages from a second client, expiry, link
 * parsing on the join form, and TeamScreenLambda kinds 4 and 5.
 */
package app.stream.ui

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalClipboardManager
import api.ApiClient
import api.ApiSuccess
import api.StreamClient
import app.billing3.TeamScreenLambda
import app.dispatch2.TaskDispatcher
import app.security.SessionStore
import app.ui.ImageReaderWrapper
import auth.ApiKeyProvider
import composetest.ComposeDriver
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import api.ApiClientConfigurer
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import model.StreamType
import net.meldanor.core.network.dto.RegisterRequest
import okhttp3.CertificatePinner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.AppApi
import stubserver.StubServer
import java.time.Duration
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StreamScreensTest {
    /**
     * Each test instance gets its own server, closed after the test.
     */
    private val server = StubServer.startForApp()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * A getter, so each use fetches the driver for whatever content is current.
     */
    private val driver get() = ComposeDriver.current { shadowOf(Looper.getMainLooper()).idle() }

    @After
    fun stopServer() = server.close()

    /** The stream view model as app/di builds it, for [user] logged in through the auth repository. */
    private fun loggedIn(user: String): StreamViewModel {
        AndroidKeyStoreProvider.install()
        val store = SessionStore(activity)
        // A bound reference calls getApiKey on every use, so both clients get the key that login
        // stores.
        val key = ApiKeyProvider(store)::getApiKey
        val api = ApiClient(HttpClient(OkHttp, ApiClientConfigurer(17, CertificatePinner.DEFAULT, key)))
        runBlocking {
            val password = (api.register(RegisterRequest(user)) as ApiSuccess).data.password
            // Login stores the session in the same store, where ApiKeyProvider then finds the key.
            ImageReaderWrapper().apply { apiClient = api; sessionStore = store }.login(user, password).getOrThrow()
        }
        return StreamViewModel(TaskDispatcher(api, StreamClient(key)))
    }

    /** Runs the main looper until [text] shows. */
    private fun awaitText(text: String) {
        // Fifteen seconds, longer than the other waits, since the expiry test must outlast a
        // 6-second stream.
        val end = System.currentTimeMillis() + 15_000
        while (!driver.exists(text)) {
            check(System.currentTimeMillis() < end) { "no \"$text\" in\n${driver.show()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun streamCreatedThroughTheFormShowsItsLinkAndOpens() {
        val model = loggedIn("ann")
        var opened: String? = null
        activity.setContent { CreateStreamScreen({ opened = it }, model) }
        driver.type("Title (optional)", "Standup")
        // With 6 hours picked, expiresAt must be more than five hours ahead, leaving slack for
        // time spent in the test.
        driver.click("6 hours")
        // Mode opens the type choice; Chat must yield StreamType.CHAT.
        driver.click("Mode")
        driver.click("Chat")
        driver.click("Open Stream")
        awaitText("Open Stream on This Device")

        val stream = model.state.value.createdChannel!!
        assertEquals(listOf("Standup", StreamType.CHAT), listOf(stream.title, stream.type))
        assertTrue(Instant.parse(stream.expiresAt) > Instant.now() + Duration.ofHours(5))
        // The copied text is read back from the system clipboard through ClipboardManager.
        driver.click("Copy URL")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(stream.url, clipboard.primaryClip!!.getItemAt(0).text)
        driver.click("Open Stream on This Device")
        // The open callback receives only the token after /stream/.
        assertEquals(stream.url.substringAfterLast("/stream/"), opened)
    }

    @Test
    fun joinedStreamShowsAnotherClientsMessageLiveTakesOursAndEnds() {
        val model = loggedIn("ann")
        // A second account creates the stream and writes to it, so its message comes from another
        // client.
        val bob = runBlocking { AppApi.signUp("bob") }
        val bobStreams = TaskDispatcher(bob.client, StreamClient { bob.apiKey })
        val token = runBlocking { bobStreams.createStream("Standup", 6, StreamType.CHAT).getOrThrow() }.url.substringAfterLast("/stream/")
        activity.setContent { StreamTopBar(token, {}, model) }
        // Waits for Live before the other client writes.
        awaitText("Live")

        runBlocking { bobStreams.writeStreamMessage(token, "hello ann", "bob").getOrThrow() }
        awaitText("hello ann")
        driver.type("Write a message…", "hi bob")
        driver.click("Send")
        awaitText("hi bob")
        // The state holds both texts in arrival order, the other client's first.
        assertEquals(listOf("hello ann", "hi bob"), model.state.value.messages.map { it.text })
        // The stream lives 6 seconds; then the server ends it.
        awaitText("Stream expired.")
        // Once expired, the Expired badge shows and the message field is gone.
        assertTrue(driver.exists("Expired") && !driver.exists("Write a message…"))
    }

    @Test
    fun joinRefusesAMalformedLinkAndOpensAStreamLink() {
        var opened: String? = null
        activity.setContent { JoinOrCreateStream({ opened = it }, {}) }
        // A stream path whose token is too short must be refused with the error text.
        driver.type("Stream URL or token", "https://notes.example/stream/abc")
        driver.click("Join Chat")
        assertTrue(driver.exists("Paste a valid stream URL or 64-character token."))
        // 64 lowercase hex characters, which must be found inside the surrounding text.
        val token = "ab".repeat(32)
        driver.type("Stream URL or token", "see https://notes.example/stream/$token")
        driver.click("Join Chat")
        assertEquals(token, opened)
    }

    @Test
    fun compiledStreamViewCopiesEveryMessageAndTogglesToTheLog() {
        val messages = listOf(ChatMessage("1", "hello"), ChatMessage("2", "bye"))
        // Generic mutable states are cast to the parameter type TeamScreenLambda takes; isExpired
        // true makes the body show the expiry line.
        val state = mutableStateOf<Any?>(StreamUiState(messages = messages, isExpired = true)) as i2.z0_2
        // The log flag starts false, so the chat view shows first.
        val log = mutableStateOf<Any?>(false) as i2.z0_2
        activity.setContent {
            // Kind 4: the top bar's actions; else: the body, with the list state and the padding.
            TeamScreenLambda(LocalClipboardManager.current, state, log, 4)(LayoutScope, currentComposer, 0)
            TeamScreenLambda(k1.p_2(k1.p_2.LayoutInfo(2)), state, log, 5)(object : i1.u0_2 {}, currentComposer, 0)
        }
        assertTrue(driver.exists("bye") && driver.exists("Stream expired."))
        driver.click("Copy all")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy all joins the message texts with newlines.
        assertEquals("hello\nbye", clipboard.primaryClip!!.getItemAt(0).text)
        driver.click("Log view")
        // Log view shows the same joined text, and the toggle then offers Chat view.
        assertTrue(driver.exists("hello\nbye") && driver.exists("Chat view"))
    }
}
