// Stand-in for Compose animation's transition child animation under the obfuscated name b1.f0_2:
// its bounds (s start, A end), the animation between them (C), Q whose b flags a pending restart,
// H whether it finished, L whether it must be seeked again.
package b1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class f0_2 {
    @JvmField var s: Float? = null
    @JvmField var A: Float? = null
    @JvmField var C: o1_2? = null
    @JvmField val Q = Flags()
    @JvmField var H = false
    @JvmField var L = false

    class Flags {
        @JvmField
        val b: MutableState<Boolean> = mutableStateOf(false)
    }
}
