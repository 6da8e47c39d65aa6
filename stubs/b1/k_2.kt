// Stand-in for Compose animation's AnimationState under the obfuscated name b1.k_2: e holds the
// value, f its animation vector.
package b1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class k_2(value: Any?, @JvmField var f: Any?) {
    @JvmField
    val e: MutableState<Any?> = mutableStateOf(value)
}
