// Stand-in for Room's InvalidationTracker state under the obfuscated name r6.j0_2: g the observed
// tables (e the sync lock, a the state lock, d whether a sync is needed, b observer counts and c
// whether each table is observed), applied the operations run so far.
package r6

import java.util.concurrent.locks.ReentrantLock

class j0_2(tableCount: Int) {
    @JvmField
    val g = ObservedTables(tableCount)

    @JvmField
    val applied = ArrayList<j_2>()

    class ObservedTables(count: Int) {
        @JvmField val e = ReentrantLock()
        @JvmField val a = ReentrantLock()
        @JvmField var d = false
        @JvmField val b = LongArray(count)
        @JvmField val c = BooleanArray(count)
    }
}
