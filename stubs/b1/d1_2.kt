// Stand-in for Compose animation's SeekableTransitionState under the obfuscated name b1.d1_2: b the
// state it shows, d the settled one, g the block observed while it runs, j the mutex around
// settling, i_2 the caller waiting for it to settle; v seeks towards a target (animations jump to
// their end here).
package b1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex

class d1_2(initial: Any?) {
    @JvmField
    val b: MutableState<Any?> = mutableStateOf(initial)

    @JvmField
    var d: Any? = initial

    @JvmField
    val g: () -> Any? = { b.value }

    @JvmField
    val j = Mutex()

    @JvmField
    var i_2: CancellableContinuation<Any?>? = null

    suspend fun v(fraction: Float, target: Any?) {
        if (fraction >= 1f) b.value = target
    }

    /** Settles on the state shown (animations jump to their end here). */
    suspend fun p() {
        d = b.value
    }
}
