// Stand-in for a source of UI events (invented name): the events as a flow.
package app.view

import kotlinx.coroutines.flow.Flow

class EventSource(val events: Flow<Any?>)
