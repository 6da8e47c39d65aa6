// Stand-in for a library event handed to an EventSource's callback (invented name events.Event).
package events

open class Event
