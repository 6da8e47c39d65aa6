package app.notes.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.Repository

/**
 * The create-note screen's view model: encrypts and uploads a note through [dispatcher]
 * (TaskDispatcher kind 13), then can send it to the account's own devices.
 */
class CreateNoteViewModel(val dispatcher: Repository) : ViewModel() {
    val state = MutableStateFlow(CreateNoteUiState())

    /** Creates the note; an empty [password] means none. */
    fun createNote(title: String, content: String, maxViews: Int, expiresInHours: Int, noteType: String, password: String) {
        // Runs in the view model's scope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            CreateNoteCoroutine(this@CreateNoteViewModel, title, content, maxViews, expiresInHours, noteType, password).run()
        }
    }

    /** Puts the created note's token in the account's inbox (POST /api/self/send). */
    fun sendToMyDevices() {
        // Without a created note there is nothing to send, and the state is left as it was.
        val note = state.value.createdNote ?: return
        viewModelScope.launch {
            state.value = state.value.copy(selfSendState = SelfSendSending)
            // The token sent is tokenId followed directly by secret, with no separator.
            val result = dispatcher.sendSelfMessage(note.tokenId + note.secret, note.title)
            // A failure becomes Error with its message, or "Failed" when the message is null.
            state.value = state.value.copy(
                selfSendState = result.exceptionOrNull()?.let { Error(it.message ?: "Failed") } ?: SelfSendSent
            )
        }
    }
}
