// Stand-in for a Compose pull/swipe animation controller under the obfuscated name d4.c_2: f is the
// animated offset (b its value; b(target) jumps there, as animations do here), c.A whether it runs.
package d4

import androidx.compose.runtime.MutableState

class c_2(@JvmField val f: Offset, @JvmField val c: Flags) {
    class Offset {
        @JvmField
        var b: Float = 0f

        fun b(target: Float) {
            b = target
        }
    }

    class Flags(@JvmField val A: MutableState<Any?>)
}
