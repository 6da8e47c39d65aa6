// Stand-in for androidx.core's Consumer under the invented name functions.EventSink.
package functions

fun interface EventSink {
    fun accept(value: Any?)
}
