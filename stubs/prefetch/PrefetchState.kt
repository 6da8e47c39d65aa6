// Stand-in for foundation's LazyLayoutPrefetchState under an invented name: the scheduler it
// queues on (null until the layout has one) and its drawing state.
package prefetch

class PrefetchState(val drawingState: Any?) {
    var schedulerRef: SchedulerRef? = null

    class SchedulerRef(val scheduler: Any)
}
