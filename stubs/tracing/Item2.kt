// Stand-in for Compose runtime's composition-trace element under an invented name: its source
// information, location and offset.
package tracing

data class Item2(val source: String?, val location: Any?, val offset: Int?)
