package app.stream.ui

import gc.ChannelMode
import kotlinx.coroutines.CoroutineScope

class StreamLoadCoroutine(
    val repository: StreamRepository,
    val channelId: String,
    val pageSize: Int,
    val mode: ChannelMode,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clears any earlier error before the request so a stale message is not shown while
        // loading.
        repository.state.value = repository.state.value.copy(isLoading = true, error = null)

        val dispatcher=repository.dispatcher
        val result=dispatcher.createStream(channelId, pageSize, mode)

        result.onSuccess { channel ->
            repository.state.value=StreamUiState(createdChannel=channel)
        }
        result.onFailure { error ->
            repository.state.value=repository.state.value.copy(isLoading=false, error=error.message)
        }
    }
}
