// Stand-in for Compose UI's CompositionLocals under the obfuscated name x3.g1_2: w whether the
// cursor blinks, t the window info (x3.s1_2), h the density, k the font family resolver, n the
// layout direction.
package x3

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

object g1_2 {
    @JvmField val w = compositionLocalOf { true }
    @JvmField val t = compositionLocalOf { s1_2(mutableStateOf<Any?>(true)) }
    /**
     * compose.ui's LocalDensity throws instead when not provided.
     */
    @JvmField val h = staticCompositionLocalOf { t4.c_2() }
    @JvmField val k = staticCompositionLocalOf<l4.d_2> { l4.e_2() }
    @JvmField val n = staticCompositionLocalOf { t4.m_2.Ltr }
}

/** The window's info: a whether the window has focus. */
class s1_2(@JvmField val a: androidx.compose.runtime.State<Any?>)
