// Stand-in for a flow operator's carried event (invented name).
package app.model

class EventPayload(val value: Any?)
