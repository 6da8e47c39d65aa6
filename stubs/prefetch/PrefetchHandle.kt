// Stand-in for foundation's LazyLayoutPrefetchState.PrefetchHandle under an invented name.
package prefetch

interface PrefetchHandle {
    fun cancel()
}
