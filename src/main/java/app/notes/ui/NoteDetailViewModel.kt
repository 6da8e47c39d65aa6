package app.notes.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.Repository

/** Opens one note: its preview first, then (spending a view) its decrypted text. */
class NoteDetailViewModel(val repository: Repository) : ViewModel() {
    val uiState = MutableStateFlow(RevealNoteUiState())

    fun loadPreview(token: String) {
        // A new preview replaces the whole state, dropping any earlier content, error or loading
        // flag.
        uiState.value = RevealNoteUiState(isLoadingPreview = true)
        viewModelScope.launch {
            val result = repository.fetchNoteMeta(token)
            uiState.value = RevealNoteUiState(preview = result.getOrNull(), error = result.exceptionOrNull()?.let(::noteError))
        }
    }

    /** Reveals the note; a null or empty [password] means none. */
    fun reveal(token: String, password: String?) {
        // The preview is kept while the last error is cleared, so a wrong password can be retried
        // on the same screen.
        uiState.value = uiState.value.copy(isLoadingContent = true, error = null)
        viewModelScope.launch {
            // An empty field is sent as null, the same as no password at all.
            val result = repository.fetchNoteContent(token, password?.ifEmpty { null })
            uiState.value = uiState.value.copy(
                isLoadingContent = false,
                content = result.getOrNull(),
                error = result.exceptionOrNull()?.let(::noteError),
            )
        }
    }
}

/** The reveal screen's callbacks (NoteBody, NoteRevealHandler). */
typealias NoteCallbacks = NoteDetailViewModel

/** The message shown for a failed load, mapped as TaskCoroutine case 22 maps it. */
private fun noteError(error: Throwable): String {
    // A throwable without a message gets the generic text.
    val message = error.message ?: return "Something went wrong."
    // The first match wins: a message with both "expired" and "404" shows the expiry text.
    return when {
        "410" in message || "expired" in message -> "This note has expired or been destroyed."
        "404" in message -> "Note not found."
        else -> message
    }
}
