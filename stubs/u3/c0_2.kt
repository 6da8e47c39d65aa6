// Stand-in for a compose.ui layout-observer entry under the obfuscated name u3.c0_2: g whether it
// is settled, c the handle to call back (l), d whether it must be redone.
package u3

import androidx.compose.runtime.MutableState

class c0_2(@JvmField val g: MutableState<Any?>, @JvmField val c: Handle?) {
    @JvmField
    var d = false

    fun interface Handle {
        fun l()
    }
}
