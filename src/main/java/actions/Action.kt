package actions

import app.stream.ui.StreamViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A stream view model's launched work (kind 20: write a message to the stream [token] under the
 * view model's display name; the state shows the write running and a failure's message).
 */
class Action(
    val target: Any?,
    val token: String,
    val text: String,
    val completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            20 -> {
                val viewModel = target as StreamViewModel
                val state = viewModel.state
                // The error is cleared before the write, so an old failure does not show while the
                // new write runs.
                state.value = state.value.copy(isWriting = true, error = null)
                val result = viewModel.dispatcher.writeStreamMessage(token, text, state.value.displayName)
                // Only a failure's message is kept. A success, or a failure without a message,
                // leaves error null.
                state.value = state.value.copy(isWriting = false, error = result.exceptionOrNull()?.message)
            }
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
