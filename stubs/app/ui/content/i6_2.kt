// Stand-in for a Material3 state holder under the obfuscated name app.ui.content.i6_2: m its state.
package app.ui.content

import androidx.compose.runtime.MutableState

class i6_2(@JvmField val m: MutableState<Any?>) {
    /** The slider's orientation (f1.m1_2). */
    @JvmField var l: Any? = null

    /** The drag's mutex (r) and the scope its drag block runs with (q). */
    @JvmField var r: d1.h1_2 = d1.h1_2()
    @JvmField var q: Any? = null
}
