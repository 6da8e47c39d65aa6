// Stand-in for a holder of a state under the obfuscated name j3.j0_2: h is the state.
package j3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class j0_2 {
    @JvmField
    val h: MutableState<Any?> = mutableStateOf(null)
}
