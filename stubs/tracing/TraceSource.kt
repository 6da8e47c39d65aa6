// Stand-in for Compose's composition trace source (invented name): the trace of a group.
package tracing

interface TraceSource {
    fun traceFor(groupIndex: Int?): List<Any?>
}
