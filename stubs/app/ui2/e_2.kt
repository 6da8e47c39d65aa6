// Stand-in for Compose animation's duration-scale lookup under the obfuscated name app.ui2.e_2: k is
// the scale the coroutine context sets for animations, 1 when none.
package app.ui2

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object e_2 {
    @JvmStatic
    fun k(context: CoroutineContext): Float = context[DurationScale]?.factor ?: 1f

    /** How much longer (or shorter) animations run. */
    class DurationScale(val factor: Float) : AbstractCoroutineContextElement(DurationScale) {
        companion object Key : CoroutineContext.Key<DurationScale>
    }
}
