// Stand-in for a flow operator's carried state (invented name).
package app.model

class StatePayload(val value: Any?)
