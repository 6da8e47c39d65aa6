// Stand-in for Compose's SnapshotStateObserver under the invented name snapshots.StateObserver: it
// hands change callbacks to its executor while started.
package snapshots

class StateObserver(private val onChangedExecutor: (Any?) -> Any?) {
    var started = false
        private set

    fun start() {
        started = true
    }

    fun stop() {
        started = false
    }

    /** Runs [onChanged] through the executor while started. */
    fun notifyChanged(onChanged: () -> Unit) {
        if (started) onChangedExecutor(onChanged)
    }
}
