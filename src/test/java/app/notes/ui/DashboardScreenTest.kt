/*
 * Logs a user in through ImageReaderWrapper, creates a note and sends it to the user's own inbox.
 * It then renders DashboardScreen over MainViewModel and waits for the credits, the view count and
 * the inbox entry. A second note made outside the screen shows up only after Sync. Tapping the
 * inbox entry passes its token to the open callback.
 */
package app.notes.ui

import androidx.room.Room
import api.ApiSuccess
import app.security.SessionStore
import app.ui.ImageReaderWrapper
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import net.meldanor.core.network.dto.RegisterRequest
import net.meldanor.data.local.database.MeldaNorDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import repository.Repository
import stubserver.AppApi
import stubserver.ServerTest

class DashboardScreenTest : ServerTest() {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MeldaNorDatabase::class.java).build()

    @After
    fun closeDb() = db.close()

    @Test
    fun dashboardShowsCreditsNotesAndInboxAndRefreshes() {
        AndroidKeyStoreProvider.install()
        val api = AppApi()
        val password = runBlocking { (api.client.register(RegisterRequest("dan")) as ApiSuccess).data.password }
        val auth = ImageReaderWrapper().apply { apiClient = api.client; sessionStore = SessionStore(RuntimeEnvironment.getApplication()) }
        runBlocking { auth.login("dan", password).getOrThrow() }
        // Copies the key saved by login to AppApi so later calls through its client authenticate.
        api.apiKey = auth.storedCredentials()!!.apiKey
        val notes = Repository(api.client, db.noteHistoryDao())
        val token = runBlocking {
            val url = notes.createNote("for my phone", "Keys", 3, 24, "secure", null).getOrThrow().url
            // The token is the URL's last path segment; it is sent to the inbox under the label
            // that the screen shows.
            url.substringAfterLast("/").also { notes.sendSelfMessage(it, "Phone keys").getOrThrow() }
        }

        val opened = ArrayList<String>()
        val model = MainViewModel(auth, notes)
        val screen = show { DashboardScreen({}, {}, { opened.add(it) }, {}, {}, model) }
        // 15 at signup (5 purchased + 10 free, as the settings test shows) minus 1 for the note
        // gives 14.
        screen.waitFor("14 credits")
        // No views yet out of the limit of 3 passed to createNote.
        screen.waitFor("0/3 views")
        screen.waitFor("Sent to your devices")

        runBlocking { notes.createNote("elsewhere", "Other", 1, 1, "secure", null).getOrThrow() }
        // The note made outside the screen costs a credit, but the balance reads 13 only after
        // Sync reloads.
        screen.click("Sync")
        screen.waitFor("13 credits")
        screen.click("Phone keys")
        assertEquals(listOf(token), opened)
    }
}
