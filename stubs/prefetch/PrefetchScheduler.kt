// Stand-in for foundation's PrefetchScheduler under an invented name.
package prefetch

interface PrefetchScheduler {
    fun schedule(request: PrefetchRequest)
}
