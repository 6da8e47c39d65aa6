// Stands in for the Compose snapshot system's shared state: the global lock, the observers told of
// each global write, and the observer that does nothing.
package snapshot

object SnapshotGlobals {
    val lock = Any()
    val writeObservers: MutableList<(Any?) -> Unit> = mutableListOf()
    val emptyObserver: (Any?) -> Unit = {}
}
