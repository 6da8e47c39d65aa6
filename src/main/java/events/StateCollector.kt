// Flow collectors: kind 0 runs a callback on each event, 1 writes each value into a state, 3 shows
// each list of messages in a chat view model.
package events

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(val kind: Int, val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any kind other than 0 or 1 takes the chat branch; a target of the wrong type makes the
        // cast throw.
        when (kind) {
            0 -> (target as () -> Unit)()
            1 -> (target as MutableState<Any?>).value = value
            else -> (target as chat.ChatViewModel).uiState.value = chat.ChatUiState(value as List<app.stream.ui.ChatMessage>)
        }
    }
}
