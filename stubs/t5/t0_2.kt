// Stand-in for DataStore's multi-process file watcher under the obfuscated name t5.t0_2: watches a
// directory and tells each listener (a) the name of a file changed in it; c holds the watchers by
// directory, guarded by the lock b.
package t5

import android.os.FileObserver
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet

class t0_2(path: String) : FileObserver(File(path)) {
    @JvmField
    val a = CopyOnWriteArraySet<(String?) -> Any?>()

    override fun onEvent(event: Int, path: String?) {
        a.forEach { it(path) }
    }

    companion object {
        @JvmField
        val b = Any()

        @JvmField
        val c = HashMap<String, t0_2>()
    }
}
