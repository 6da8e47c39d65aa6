// Stand-in for Compose's SnapshotStateObserver under the invented name snapshots.StateObserver: it
// takes the executor of change callbacks and is started or stopped (the stand-in keeps no
// snapshots, so no change is reported).
package snapshots

class StateObserver(@Suppress("UNUSED_PARAMETER") onChangedExecutor: (Any?) -> Any?) {
    var started = false
        private set

    fun start() {
        started = true
    }

    fun stop() {
        started = false
    }
}
