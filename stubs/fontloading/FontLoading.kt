// Stand-ins for emoji2's font metadata loading (invented names in package fontloading).
package fontloading

import callbacks.LoadCallback
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/** A loader that loads on executor, set under lock. */
open class FontMetadataLoader {
    val lock = Any()
    var executor: Executor? = null
}

/** Loads the font metadata and reports to callback. */
interface MetadataLoader {
    fun load(callback: LoaderCallback)
}

/** The callback a load reports to, with the executor it was started on. */
class LoaderCallback(val callback: LoadCallback, val executor: ThreadPoolExecutor)
