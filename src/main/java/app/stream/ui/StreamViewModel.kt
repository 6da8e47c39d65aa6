package app.stream.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiError2
import api.ApiResult
import api.ApiSuccess
import api.MessageEvent
import api.SseClosed
import api.SseExpired
import api.SseFailure
import api.StreamClient
import app.dispatch2.TaskDispatcher
import gc.ChannelMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.meldanor.core.crypto.CryptoEngine
import net.meldanor.core.crypto.EncryptedPayload

/** The create-stream form's state; [dispatcher] is the stream repository (TaskDispatcher kind 14). */
class StreamViewModel(val dispatcher: TaskDispatcher) : ViewModel() {
    val state = MutableStateFlow(StreamUiState())

    /** Opens a stream of [mode] named [title] that lives [duration] seconds. */
    fun createStream(title: String, duration: Int, mode: ChannelMode) {
        viewModelScope.launch(block = StreamLoadCoroutine(this, title, duration, mode))
    }

    /**
     * Joins the stream of [token] (64 hex digits) and follows its events until the stream ends or
     * the caller is cancelled. Messages are decrypted with the token's second half; in a chat
     * everyone writes, in a broadcast only its creator (the stream this model created).
     */
    suspend fun join(token: String) {
        val response = when (val joined = (dispatcher.primary as ApiClient).joinStream(token)) {
            is ApiSuccess -> joined.data
            is ApiError2 -> return state.update { it.copy(error = joined.message) }
            is ApiResult.Failure -> return state.update { it.copy(error = joined.cause.message) }
        }
        val mode = if (response.mode == "chat") ChannelMode.CHAT else ChannelMode.BROADCAST
        val created = state.value.createdChannel
        state.update {
            it.copy(
                messages = emptyList(), isConnected = true, isClosed = false, isExpired = false, error = null, mode = mode,
                canWrite = mode == ChannelMode.CHAT || created != null && created.tokenId + created.secret == token,
                displayName = response.displayName,
            )
        }
        val secret = token.substring(32, 64)
        // A failure arrives as SseFailure before the flow ends with it, so the end itself is dropped.
        (dispatcher.secondary as StreamClient).streamEvents(token, response.accessToken).catch { }.collect { event ->
            state.update { s ->
                when (event) {
                    // A message that does not decrypt is left out.
                    is MessageEvent -> CryptoEngine.decrypt(EncryptedPayload(event.data.encryptedContent!!, event.data.iv!!), secret)
                        ?.let { s.copy(messages = s.messages + ChatMessage(event.id, it)) } ?: s
                    SseClosed -> s.copy(isConnected = false, isClosed = true)
                    SseExpired -> s.copy(isConnected = false, isExpired = true)
                    is SseFailure -> s.copy(isConnected = false, error = event.error?.message)
                }
            }
        }
        state.update { it.copy(isConnected = false) }
    }

    /** Writes [text] to the stream of [token] under the joined display name. */
    fun write(token: String, text: String) {
        state.update { it.copy(isWriting = true) }
        viewModelScope.launch {
            val result = dispatcher.writeStreamMessage(token, text, state.value.displayName)
            state.update { it.copy(isWriting = false, error = result.exceptionOrNull()?.message) }
        }
    }
}
