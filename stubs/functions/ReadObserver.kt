// Stand-in for a snapshot's read observer ((Any) -> Unit) under the invented name
// functions.ReadObserver.
package functions

fun interface ReadObserver {
    fun onRead(value: Any?)
}
