/*
 * Runs three view-model actions against the stub server and checks their results: opening a note
 * twice through TaskCoroutine, sending a note to the user's own inbox through LambdaAction, and
 * signing out through LambdaAction with a completion callback. Notes go through a TaskDispatcher
 * backed by an in-memory Room database, which closeDb releases after each test. The tests that do
 * not suspend wait on state flows with await rather than sleeping.
 */
package app.ui

import androidx.room.Room
import app.account.AccountSessionViewModel
import app.billing3.await
import app.dispatch2.TaskDispatcher
import app.notes.ui.SelfSendSent
import app.security.SessionStore
import detail.EntryUiState
import detail.SendViewModel
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import model.InboxItem
import model.NoteDraft
import net.meldanor.data.local.database.MeldaNorDatabase
import notes.NoteViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import runtime.TextLayoutState
import stubserver.AppApi
import stubserver.ServerTest

class TaskCoroutineTest : ServerTest() {
    /**
     * JUnit makes a new instance per test, so each test gets its own empty in-memory database.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MeldaNorDatabase::class.java).build()

    @After
    fun closeDb() = db.close()

    private fun notes(api: AppApi) = TaskDispatcher(api.client, db.noteHistoryDao())

    @Test
    fun aNoteOpensOnceThenShowsThatItIsGone() = runBlocking {
        val notes = notes(AppApi.signUp("kim"))
        val token = notes.createNote("once", "T", 1, 1, "secure", null).getOrThrow().url.substringAfterLast("/note/")
        val vm = NoteViewModel(notes)
        // run is given the runBlocking scope, so the open completes before the state is read.
        TaskCoroutine(vm, token, 22).run(this)
        assertEquals("once", vm.uiState.value.note?.text)
        // The second open of the same token must report the expired message and leave no note in
        // the state.
        TaskCoroutine(vm, token, 22).run(this)
        assertEquals("This note has expired or been destroyed.", vm.uiState.value.error)
        assertNull(vm.uiState.value.note)
    }

    @Test
    fun sendingANoteToMyDevicesLandsInTheInbox() {
        val notes = notes(runBlocking { AppApi.signUp("lee") })
        val token = runBlocking { notes.createNote("hi", "Link", 1, 1, "secure", null).getOrThrow() }.url.substringAfterLast("/note/")
        val vm = SendViewModel(notes)
        // invoke returns before the send finishes, so the next line waits for SelfSendSent before
        // the inbox is read.
        LambdaAction(14, vm, TextLayoutState(EntryUiState(NoteDraft(token, "", "Link")))).invoke()
        vm.uiState.await { it.sendState == SelfSendSent }
        // The inbox must hold exactly one item, pairing the note's token with its title.
        assertEquals(listOf(InboxItem(token, "Link")), runBlocking { notes.fetchSelfInbox().getOrThrow() })
    }

    @Test
    fun signingOutClearsTheStoredSessionThenRunsTheCallback() {
        AndroidKeyStoreProvider.install()
        val store = SessionStore(RuntimeEnvironment.getApplication())
        store.prefs.edit().putString("api_key", "k-1").putString("saved_username", "kim").commit()
        val done = MutableStateFlow(false)
        // The third argument is the callback; flipping done lets the test wait until sign-out has
        // run it.
        LambdaAction(20, AccountSessionViewModel(ImageReaderWrapper(), store), { done.value = true }).invoke()
        done.await { it }
        // Both stored keys must be gone once the callback has run.
        assertNull(store.prefs.getString("api_key", null))
        assertNull(store.prefs.getString("saved_username", null))
    }
}
