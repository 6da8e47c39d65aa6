// Stand-in for Compose foundation's MutatorMutex (invented name): the current run and the lock the
// runs take in turn.
package billing

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class RunHolder {
    val current = AtomicReference<RunCollector?>(null)
    val mutex = Mutex()

    /** Makes [collector] the current run and cancels the one it replaces. */
    fun takeOver(collector: RunCollector) {
        // Never checks priority, unlike MutatorMutex.
        current.getAndSet(collector)?.cancel()
    }
}
