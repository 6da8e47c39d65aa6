// Stand-in for the Material3 colour scheme and its CompositionLocal under the obfuscated names
// f2.t0_2 and f2.u0_2: colours as packed ARGB longs (nothing is drawn, the tree shows no colour).
package f2

import androidx.compose.runtime.compositionLocalOf

class t0_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val s: Long) {
    /** onSurface: the default text colour. */
    @JvmField val q: Long = 0xFF1D1B20

    /** primary under the name the styled cards read for their glow and border. */
    @JvmField val accent: Long = a

    /** surface: a styled card's container colour. */
    @JvmField val surface: Long = 0xFFFEF7FF
    /** primary under the name the copy icon reads. */
    val copyTint: Long get() = a

    /** error: the remove icon's tint. */
    @JvmField val removeTint: Long = 0xFFB3261E
}

object u0_2 {
    @JvmField
    val a = compositionLocalOf { t0_2(0xFF6750A4, 0xFFFFFFFF, 0xFF49454F) }
}
