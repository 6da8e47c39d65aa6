package handlers

import androidx.compose.runtime.State
import app.notes.ui.NoteCallbacks

/** The reveal button (kind 1): opens note [noteId] with the password typed in [password], if any. */
class NoteRevealHandler(
    val callbacks: NoteCallbacks,
    val noteId: String,
    val state: State<*>,
    val password: State<*>,
    val kind: Int,
) : () -> Unit {
    /**
     * A null or non-String value in password makes the cast throw.
     */
    override fun invoke() = callbacks.reveal(noteId, password.value as String)
}
