// Stand-in for foundation's HandleAndRequestImpl under an invented name: the prefetch of one item;
// cancel stops it before it runs.
package prefetch

class PrefetchRequest(val schedulerRef: PrefetchState.SchedulerRef, val index: Int, val drawingState: Any?, val callback: Any?) : PrefetchHandle {
    var constraints: constraints.Constraints? = null
    var cancelled = false
        private set

    override fun cancel() {
        cancelled = true
    }
}
