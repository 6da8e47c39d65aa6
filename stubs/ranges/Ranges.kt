// Stand-in for kotlin.ranges' coerceIn under the invented name ranges.Ranges.
package ranges

object Ranges {
    @JvmStatic fun clamp(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
}
