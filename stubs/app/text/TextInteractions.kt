// Stand-ins for a text field's interaction events (invented names): the events, when it has any,
// and the handler they go to.
package app.text

import kotlinx.coroutines.flow.Flow

class TextInteractions(private val events: Flow<Any?>?) {
    fun eventFlow(): Flow<Any?>? = events
}

fun interface TextEventHandler {
    fun handle(event: Any?)
}
