package app.ui

import app.stream.ui.ChatMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import repository.StreamRepository
import stream.JoinStreamUiState

/** Kind 7: joins the stream [query] and emits its messages so far after each new one. */
class FlowTask(val repository: StreamRepository, val query: String, completion: kotlin.coroutines.Continuation<*>?, val kind: Int) : Flow<Any?> {
    /**
     * Events other than messages are not emitted, and a null text shows as empty.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var messages = emptyList<ChatMessage>()
        joinStream(repository, query).collect { state ->
            if (state is JoinStreamUiState.Message) {
                // plus builds a new list, so a list already emitted never changes afterwards.
                messages = messages + ChatMessage(state.id, state.text.orEmpty())
                collector.emit(messages)
            }
        }
    }
}
