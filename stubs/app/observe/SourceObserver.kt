// Stand-in for observing an event source (invented name): hands each event to the callback.
package app.observe

import app.view.EventSource

object SourceObserver {
    suspend fun observe(source: EventSource, callback: (Any?) -> Unit) {
        source.events.collect { callback(it) }
    }
}
