// Stand-in for Compose UI's Android CompositionLocals under the obfuscated name x3.g1_2: h the
// density, k the font family resolver, n the layout direction.
package x3

import androidx.compose.runtime.staticCompositionLocalOf

object g1_2 {
    @JvmField val h = staticCompositionLocalOf { t4.c_2() }
    @JvmField val k = staticCompositionLocalOf<l4.d_2> { l4.e_2() }
    @JvmField val n = staticCompositionLocalOf { t4.m_2.Ltr }
}
