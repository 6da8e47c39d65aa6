// Stand-in for foundation's drag node state under the obfuscated name f1.n_2: d whether a drag is
// running, c the mutex drags take, b the drag scope they run in.
package f1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class n_2(@JvmField val b: s1_2) {
    @JvmField
    val d: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val c = d1.h1_2()
}
