// Stand-in for foundation's DummyHandle under an invented name: a prefetch that was never queued.
package prefetch

class NoOpPrefetchHandle private constructor() : PrefetchHandle {
    override fun cancel() {}

    companion object {
        @JvmField
        val INSTANCE = NoOpPrefetchHandle()
    }
}
