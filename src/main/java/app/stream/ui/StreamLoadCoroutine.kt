/*
 * Runs one stream-creation request through the repository's dispatcher and writes the outcome into
 * its shared state.
 */
package app.stream.ui

import gc.ChannelMode
import kotlinx.coroutines.CoroutineScope

class StreamLoadCoroutine(
    val viewModel: StreamRepository,
    val title: String,
    val duration: Int,
    val mode: ChannelMode,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Marks loading and clears any earlier error before the suspending call.
        viewModel.state.value = viewModel.state.value.copy(isLoading = true, error = null)

        val result=viewModel.dispatcher.createStream(title, duration, mode)

        // On success the whole state is replaced by fresh defaults plus createdChannel.
        result.onSuccess { channel ->
            viewModel.state.value=StreamUiState(createdChannel=channel)
        }
        result.onFailure { error ->
            viewModel.state.value=viewModel.state.value.copy(isLoading=false, error=error.message)
        }
    }
}
