// Stand-in for DataStore's unsubscribe from a directory watcher under the obfuscated name ra.c_2
// (kind 1): takes the listener off, and stops watching once none is left.
package ra

class c_2(@JvmField val kind: Int, @JvmField val dirPath: String, @JvmField val listener: Any?) : () -> Any? {
    override fun invoke(): Any? {
        synchronized(t5.t0_2.b) {
            val watcher = t5.t0_2.c[dirPath] ?: return Unit
            watcher.a.remove(listener)
            if (watcher.a.isEmpty()) {
                t5.t0_2.c.remove(dirPath)
                watcher.stopWatching()
            }
        }
        return Unit
    }
}
