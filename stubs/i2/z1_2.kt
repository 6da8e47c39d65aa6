// Stand-in for Compose's Recomposer under the obfuscated name i2.z1_2: c is its lock, d the job of
// its effects, u its state, r the work pending on that job, e the cause it closed with.
package i2

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class z1_2(@JvmField var d: Job?) {
    @JvmField val c = Any()
    @JvmField val u = MutableStateFlow(v1_2.Idle)
    @JvmField var r: Any? = null
    @JvmField var e: Throwable? = null
}
