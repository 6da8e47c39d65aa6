// Stand-in for foundation's MutatorMutex under the obfuscated name b1.r0_2: a holds the running
// mutator, b the lock mutations take in turn.
package b1

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class r0_2 {
    @JvmField
    val a = AtomicReference<Any?>(null)

    @JvmField
    val b = Mutex()
}
