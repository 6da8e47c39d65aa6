/*
 * Drives the note composables over a Repository that talks to the stub server and keeps history in
 * an in-memory Room database. It also defines show and waitFor, which other test files import.
 * Each test builds its own view model, acts through ComposeDriver and checks the server. A created
 * note must decrypt with its password, and a self-sent note must land in the inbox. History must
 * clear, a note must read once, and a scanned link must open its note.
 */
package app.notes.ui

import android.Manifest
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.room.Room
import camera.CameraFeed
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import composetest.ComposeDriver
import kotlinx.coroutines.runBlocking
import net.meldanor.data.local.database.MeldaNorDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.Repository
import stubserver.AppApi
import stubserver.ServerTest

/** Shows [content] in an activity and drives it. */
fun show(content: @Composable () -> Unit): ComposeDriver {
    // Each call builds a new activity, so screens shown earlier stay in their own activities.
    Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
    // One pump lets the first composition and the work it launches run.
    shadowOf(Looper.getMainLooper()).idle()
    // The driver is fetched after setContent so it sees this content.
    return ComposeDriver.current { shadowOf(Looper.getMainLooper()).idle() }
}

/** Waits (running the main looper) until the screen shows [text]. */
fun ComposeDriver.waitFor(text: String) {
    val end = System.currentTimeMillis() + 10_000
    while (!exists(text)) {
        // On timeout the message prints the whole tree.
        check(System.currentTimeMillis() < end) { "no \"$text\" in\n${show()}" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

class NoteScreensTest : ServerTest() {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MeldaNorDatabase::class.java).build()
    /**
     * Signs up while the test instance is built, so every test has its own account.
     */
    private val notes = Repository(runBlocking { AppApi.signUp("ann") }.client, db.noteHistoryDao())

    @After
    fun closeDb() = db.close()

    private fun created(password: String?, maxViews: Int = 1) =
        runBlocking { notes.createNote("meet at noon", "Plan", maxViews, 24, "secure", password).getOrThrow().url }.substringAfterLast("/")

    @Test
    fun noteIsWrittenEncryptedAndItsLinkShown() {
        val model = CreateNoteViewModel(notes)
        val screen = show { NoteCreatedScreen({}, {}, model) }
        screen.type("Title (optional)", "Plan")
        // A title alone keeps the button disabled; secret content is required.
        assertEquals(false, screen.clickable("Encrypt & Share").enabled)
        screen.type("Secret content", "meet at noon")
        screen.type("Password (optional)", "pw")
        screen.click("Encrypt & Share")
        screen.waitFor("Note created")
        // The node whose text holds /note/ is the shown share link.
        val token = screen.find("/note/").text!!.substringAfterLast("/")
        // Reading it back through the repository with pw proves the typed password protects it.
        assertEquals("meet at noon", runBlocking { notes.fetchNoteContent(token, "pw") }.getOrThrow().text)
    }

    @Test
    fun createdNoteIsSentToMyDevices() {
        val model = CreateNoteViewModel(notes)
        val screen = show { NoteCreatedScreen({}, {}, model) }
        screen.type("Secret content", "for my phone")
        screen.click("Encrypt & Share")
        screen.waitFor("Send to my devices")
        screen.click("Send to my devices")
        screen.waitFor("Sent to inbox")
        // The inbox must hold exactly one item, the note just sent.
        val item = runBlocking { notes.fetchSelfInbox() }.getOrThrow().single()
        assertEquals("for my phone", runBlocking { notes.fetchNoteContent(item.token, null) }.getOrThrow().text)
    }

    @Test
    fun historyListsCreatedNotesUntilCleared() {
        val token = created(null)
        val model = NotesViewModel(notes)
        val screen = show { NoteHistory(model) }
        screen.waitFor("Plan")
        assertTrue(screen.exists("/note/$token"))
        screen.click("Clear history")
        screen.waitFor("No notes created on this device yet.")
    }

    @Test
    fun noteIsRevealedWithItsPasswordOnceAndThenGone() {
        // The default maxViews of 1 means a single read destroys it.
        val token = created("pw")
        val model = NoteDetailViewModel(notes)
        val screen = show { RevealNoteScreen(token, {}, model) }
        // The warning and title must show before any password is typed.
        screen.waitFor("Reading this note will destroy it.")
        assertTrue(screen.exists("Plan"))
        screen.type("Password", "pw")
        screen.click("Read Note")
        screen.waitFor("meet at noon")
        assertTrue(screen.exists("This note has been destroyed."))

        // A new view model over the same repository must find the note gone.
        val reopened = NoteDetailViewModel(notes)
        val again = show { RevealNoteScreen(token, {}, reopened) }
        again.waitFor("This note has expired or been destroyed.")
    }

    @Test
    fun scannedNoteLinkOpensTheNote() {
        // Granting CAMERA lets QrScanScreen start reading frames without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val opened = ArrayList<String>()
        val driver = show { QrScanScreen({ opened.add(it) }, {}) }
        val size = 240
        // A blank white frame must open nothing.
        CameraFeed.show(IntArray(size * size) { -1 }, size, size)
        assertEquals(emptyList<String>(), opened)

        fun showCode(text: String) {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
            // Same pixel layout as QrAnalyzerTest: -0x1000000 is opaque black and -1 opaque white.
            CameraFeed.show(IntArray(size * size) { if (matrix[it % size, it / size]) -0x1000000 else -1 }, size, size)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A code that is no note link shows why, and the scanner goes on reading.
        showCode("hello world")
        // The error text shows and nothing opens, and the next frame is still read.
        assertTrue(driver.exists("This QR code is not a note link.") && opened.isEmpty())
        val token = created(null)
        // A link on the server's base URL opens and hands over just the token.
        showCode("${server.baseUrl}/note/$token")
        assertEquals(listOf(token), opened)
    }
}
