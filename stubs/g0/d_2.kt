// Stands in for the obfuscated holder of shared static helpers g0.d_2.
package g0

object d_2 {
    /** compose.ui's Rect.roundToIntRect. */
    @JvmStatic
    fun T(rect: c3.c_2) = t4.k_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d))

    /** Material icons' cached Filled.Check (the compiled form builds it once and keeps it here). */
    @JvmField
    var b_3: androidx.compose.ui.graphics.vector.ImageVector? = null
}
