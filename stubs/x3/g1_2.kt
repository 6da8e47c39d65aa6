// Stand-in for Compose UI's CompositionLocals under the obfuscated name x3.g1_2: w whether the
// cursor blinks, t the window info (x3.s1_2).
package x3

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf

object g1_2 {
    @JvmField val w = compositionLocalOf { true }
    @JvmField val t = compositionLocalOf { s1_2(mutableStateOf<Any?>(true)) }
}

/** The window's info: a whether the window has focus. */
class s1_2(@JvmField val a: androidx.compose.runtime.State<Any?>)
