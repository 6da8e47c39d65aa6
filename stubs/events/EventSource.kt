// Stand-in for a library event source (invented name events.EventSource): the callback each event
// is handed to.
package events

class EventSource(val callback: (Event) -> Unit)
