// Stand-in for Material3's colour-scheme factory and static CompositionLocal under the invented
// name material.ColorSchemes: colours as packed ARGB longs; a colour whose bit is set in mask
// takes the scheme's default.
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

object ColorSchemes {
    @JvmField
    val LOCAL = runtime.StaticLocalKey { ColorScheme() }

    @JvmStatic
    fun create(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long,
        c9: Long, c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, mask: Int,
    ): ColorScheme {
        val d = ColorScheme()
        // c12 to c16 are dropped, unlike Material3's factory, which keeps every colour.
        val given = longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11)
        fun pick(i: Int, default: Color) = if (mask and (1 shl i) != 0) default else Color(given[i])
        return ColorScheme(
            pick(0, d.primary), pick(1, d.onPrimary), pick(2, d.primaryContainer), pick(3, d.secondary),
            pick(4, d.tertiaryContainer), pick(5, d.background), pick(6, d.surface), pick(7, d.onSurface),
            pick(8, d.surfaceVariant), pick(9, d.onSurfaceVariant), pick(10, d.outline), pick(11, d.error),
        )
    }

    /** The scheme the theme provides (Material3's LocalColorScheme). */
    @JvmField
    val localColorScheme = androidx.compose.material3.LocalColorScheme
}
