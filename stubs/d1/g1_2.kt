// Stand-in for foundation's MutatorMutex.mutateWith block under the obfuscated name d1.g1_2: runs
// block with the receiver once its mutator is installed (replacing a lower-priority one) and the
// mutex is held.
package d1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class g1_2(
    @JvmField val priority: d1_2,
    @JvmField val mutex: h1_2,
    @JvmField val block: Any?,
    @JvmField val receiver: Any?,
    @JvmField val continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val mutator = f1_2(priority, scope.coroutineContext[Job]!!)
        h1_2.a(mutex, mutator)
        return mutex.b.withLock {
            try {
                (block as suspend (Any?) -> Any?).invoke(receiver)
            } finally {
                mutex.a.compareAndSet(mutator, null)
            }
        }
    }
}
