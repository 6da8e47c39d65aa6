// Stand-in for library helpers under an invented name: singletonList, and collectTrace, the trace
// items of the groups a reader is in (the stand-in keeps no source information, so none).
package shared

object Functions {
    @JvmStatic
    fun <T> singletonList(item: T): List<T> = java.util.Collections.singletonList(item)

    @JvmStatic
    fun collectTrace(measure: runtime.Measure, ref: Any?, group: Int, extra: Any?): List<tracing.Item2> = emptyList()
}
