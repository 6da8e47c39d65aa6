// Stand-in for foundation's MutatorMutex (the second copy) under the obfuscated name d1.h1_2: a holds
// the running mutator, b the lock; the static a installs a mutator, cancelling the one it replaces
// unless that one has the higher priority.
package d1

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex

class h1_2 {
    @JvmField
    val a = AtomicReference<f1_2?>(null)

    @JvmField
    val b = Mutex()

    companion object {
        @JvmStatic
        fun a(mutex: h1_2, mutator: f1_2) {
            while (true) {
                val previous = mutex.a.get()
                if (previous != null && mutator.a < previous.a) throw CancellationException("Current mutation had a higher priority")
                if (mutex.a.compareAndSet(previous, mutator)) {
                    previous?.b?.cancel(b1.p0_2("Mutation interrupted", 0))
                    return
                }
            }
        }
    }
}
