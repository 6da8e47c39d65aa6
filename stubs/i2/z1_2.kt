// Stand-in for Compose's Recomposer under the obfuscated name i2.z1_2: c is its lock, d the job of
// its effects, u its state, r the work pending on that job, e the cause it closed with, a the
// context its effects run in; run keeps it recomposing until it is cancelled (the Compose
// stand-in's compositions recompose themselves, so it just waits).
package i2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow

class z1_2 {
    @JvmField var d: Job? = null
    @JvmField val c = Any()
    /**
     * Starts Idle here, while Compose's Recomposer starts Inactive until it is run.
     */
    @JvmField val u = MutableStateFlow(v1_2.Idle)
    @JvmField var r: Any? = null
    @JvmField var e: Throwable? = null
    @JvmField var a: CoroutineContext = EmptyCoroutineContext

    constructor(d: Job?) {
        this.d = d
    }

    constructor(a: CoroutineContext) {
        this.a = a
    }

    suspend fun run(): Nothing = awaitCancellation()
}
