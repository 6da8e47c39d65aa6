package app.stream.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import actions.Action
import api.ApiClient
import api.StreamClient
import app.dispatch2.TaskDispatcher
import app.ui.joinStream
import gc.ChannelMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import stream.JoinStreamUiState

/** The create-stream form's state; [dispatcher] is the stream repository (TaskDispatcher kind 14). */
class StreamViewModel(val dispatcher: TaskDispatcher) : ViewModel() {
    val state = MutableStateFlow(StreamUiState())

    /** Opens a stream of [mode] named [title] that lives [duration] seconds. */
    fun createStream(title: String, duration: Int, mode: ChannelMode) {
        // Runs in viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch(block = StreamLoadCoroutine(this, title, duration, mode))
    }

    /**
     * Joins the stream of [token] (64 hex digits) through the app's join flow and follows it until
     * the stream ends or the caller is cancelled. In a chat everyone writes, in a broadcast only
     * its creator (the stream this model created).
     */
    suspend fun join(token: String) {
        // Each join builds its own repository. The casts throw if the dispatcher holds other
        // client types.
        val source = repository.StreamRepository(dispatcher.primary as ApiClient, dispatcher.secondary as StreamClient)
        // A failure arrives as an Error before the flow ends with it, so the end itself is dropped.
        joinStream(source, token).catch { }.collect { step ->
            state.update { s ->
                when (step) {
                    is JoinStreamUiState.Joined -> s.copy(
                        messages = emptyList(), isConnected = true, isClosed = false, isExpired = false, error = null, mode = step.type,
                        canWrite = step.type == ChannelMode.CHAT || s.createdChannel.let { it != null && it.tokenId + it.secret == token },
                        displayName = step.title,
                    )
                    // A message that does not decrypt is left out.
                    is JoinStreamUiState.Message -> step.text?.let { s.copy(messages = s.messages + ChatMessage(step.id, it)) } ?: s
                    // Closed and expired keep the messages already received and only end the
                    // connection.
                    JoinStreamUiState.Closed -> s.copy(isConnected = false, isClosed = true)
                    JoinStreamUiState.Expired -> s.copy(isConnected = false, isExpired = true)
                    is JoinStreamUiState.Error -> s.copy(isConnected = false, error = step.error?.message)
                }
            }
        }
        // After a normal end, or an error swallowed above, the connection is marked over. This
        // line is not reached when the caller is cancelled, so isConnected then keeps its last
        // value.
        state.update { it.copy(isConnected = false) }
    }

    /** Writes [text] to the stream of [token] under the joined display name. */
    fun write(token: String, text: String) {
        // Runs in viewModelScope, so a write started here is not cancelled by leaving the stream
        // screen.
        viewModelScope.launch(block = Action(this, token, text, null, 20))
    }
}
