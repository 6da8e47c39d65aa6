// Stand-in for compose.runtime's snapshot helpers under an invented name. The Compose stand-in
// keeps no snapshots (a state write simply runs the compositions again), so there is no current
// snapshot and reads are never observed.
package snapshots

import functions.ReadObserver

object Snapshots {
    /** A snapshot and the observer of the reads made in it. */
    class Snapshot(private val observer: ReadObserver?) {
        fun readObserver(): ReadObserver? = observer
    }

    @JvmStatic
    fun currentSnapshot(): Snapshot? = null

    /** Makes the reads in [snapshot] unobserved; gives what restoreNonObservable puts back. */
    @JvmStatic
    fun makeCurrentNonObservable(snapshot: Snapshot?): Snapshot? = snapshot

    @JvmStatic
    fun restoreNonObservable(snapshot: Snapshot?, previous: Snapshot?, observer: ReadObserver?) {}
}
