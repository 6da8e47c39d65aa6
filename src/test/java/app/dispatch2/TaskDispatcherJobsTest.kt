/*
 * Runs note and stream jobs end to end against the stub server, each test on a freshly signed-up
 * account inside runBlocking. Repository creates, reads and sends notes and keeps history in an
 * in-memory Room database. StreamViewModel wraps a TaskDispatcher that creates a stream and writes
 * to it. The main looper is pumped only while waiting for view model state. The stream test
 * listens on the event feed and decrypts the message, showing the write was encrypted with a key
 * taken from the token.
 */
package app.dispatch2

import android.os.Looper
import androidx.room.Room
import api.MessageEvent
import api.StreamClient
import app.stream.ui.StreamViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.InboxItem
import model.NoteMeta
import model.StreamType
import net.meldanor.core.crypto.CryptoEngine
import net.meldanor.core.crypto.EncryptedPayload
import net.meldanor.data.local.database.MeldaNorDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.Repository
import stubserver.AppApi
import stubserver.ServerTest

class TaskDispatcherJobsTest : ServerTest() {
    /**
     * A new in-memory database per test instance, closed after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MeldaNorDatabase::class.java).build()

    @After
    fun closeDb() = db.close()

    private fun notes(api: AppApi) = Repository(api.client, db.noteHistoryDao())

    @Test
    fun noteIsCreatedKeptInHistoryAndOpenedWithItsPassword() = runBlocking {
        val notes = notes(AppApi.signUp("ann"))
        val created = notes.createNote("meet at noon", "Plan", 2, 24, "secure", "pw").getOrThrow()
        // The token is whatever follows /note/ in the share URL; history must keep that same URL.
        val token = created.url.substringAfterLast("/note/")
        assertEquals(created.url, notes.loadNoteHistory().single().shareUrl)
        // The meta echoes the title and the view limit of 2 passed to createNote.
        assertEquals(NoteMeta("Plan", 2, 0, true), notes.fetchNoteMeta(token).getOrThrow())

        // A wrong password comes back as a failed Result carrying this message, not as a thrown
        // exception.
        val wrong = notes.fetchNoteContent(token, "guess").exceptionOrNull()
        assertEquals("Wrong password or corrupted note.", wrong?.message)
        val note = notes.fetchNoteContent(token, "pw").getOrThrow()
        // The note reports itself destroyed on this read.
        assertEquals(listOf("meet at noon", true), listOf(note.text, note.isDestroyed))
    }

    @Test
    fun noteSentToMyDevicesLandsInTheInbox() = runBlocking {
        val notes = notes(AppApi.signUp("ivy"))
        val token = notes.createNote("for my phone", "Link", 1, 1, "secure", null).getOrThrow().url.substringAfterLast("/note/")
        // The inbox item must carry exactly the token and label that were sent.
        notes.sendSelfMessage(token, "Link").getOrThrow()
        val item = notes.fetchSelfInbox().getOrThrow().single()
        assertEquals(InboxItem(token, "Link"), item)
        // A null password opens a note that was created without one.
        assertEquals("for my phone", notes.fetchNoteContent(item.token, null).getOrThrow().text)
    }

    @Test
    fun streamIsCreatedJoinedAndAMessageArrivesOverEvents() = runBlocking {
        val api = AppApi.signUp("sam")
        val streamClient = StreamClient { api.apiKey }
        val model = StreamViewModel(TaskDispatcher(api.client, streamClient))
        model.createStream("Standup", 600, StreamType.CHAT)
        // createStream runs inside the view model; the loop pumps the main looper until
        // createdChannel is set.
        val stream = withTimeout(10_000) {
            while (model.state.value.createdChannel == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            model.state.value.createdChannel!!
        }
        val token = stream.url.substringAfterLast("/stream/")
        // Joining gives the access token for the event feed and the display name used when
        // writing.
        val join = (api.client.joinStream(token) as api.ApiSuccess).data
        val events = streamClient.streamEvents(token, join.accessToken)
        // Collection runs on the IO dispatcher while this coroutine goes on to write.
        val received = async(Dispatchers.IO) { events.filterIsInstance<MessageEvent>().first() }

        assertEquals(1, model.dispatcher.writeStreamMessage(token, "hello all", join.displayName).getOrThrow())
        val data = withTimeout(10_000) { received.await() }.data
        // The key is characters 32 through 63 of the token, its second half; decrypting with it
        // must give back the plain text.
        val text = CryptoEngine.decrypt(EncryptedPayload(data.encryptedContent!!, data.iv!!), token.substring(32, 64))
        assertEquals("hello all", text)
    }
}
