// Stand-in for a source of UI events under the invented name events.EventHub: the flow of events.
package events

import kotlinx.coroutines.flow.MutableSharedFlow

class EventHub {
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
