// Stand-in for Compose animation's transition state under the obfuscated name b1.z1_2: the state it
// is in.
package b1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class z1_2(initial: Any?) {
    @JvmField
    val state: MutableState<Any?> = mutableStateOf(initial)
}
