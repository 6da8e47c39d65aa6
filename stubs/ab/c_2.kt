// Stand-in for kotlinx.coroutines' MutexImpl under the obfuscated name ab.c_2: a kotlinx Mutex with
// its owner field (Q updates it) and n, which unlocks.
package ab

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

class c_2 {
    val mutex = Mutex()

    @Volatile
    @JvmField
    var owner: Any? = null

    fun n(owner: Any?) = mutex.unlock(owner)

    companion object {
        @JvmField
        val Q: AtomicReferenceFieldUpdater<c_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(c_2::class.java, Any::class.java, "owner")
    }
}
