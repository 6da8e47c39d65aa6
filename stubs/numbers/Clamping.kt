// Stand-in for kotlin.ranges.coerceIn under the invented name numbers.Clamping.
package numbers

object Clamping {
    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float) = value.coerceIn(min, max)
}
