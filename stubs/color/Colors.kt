// Stand-in for Compose's Color.copy(alpha) under the invented name color.Colors: colours are ARGB
// longs, as d3.s_2 has them.
package color

object Colors {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = d3.s_2.b(alpha, color)
}
