// Stand-in for Compose animation's TwoWayConverter under the obfuscated name b1.e_2: a turns a value
// into its animation vector, b back; j is the Float converter.
package b1

import androidx.compose.animation.core.AnimationVector1D

class e_2(@JvmField val a: (Any?) -> Any?, @JvmField val b: (Any?) -> Any?) {
    companion object {
        @JvmField
        val j = e_2({ AnimationVector1D(it as Float) }, { (it as AnimationVector1D).value })
    }
}
