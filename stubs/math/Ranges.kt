// Stand-in for Kotlin's coerceIn under the invented name math.Ranges.
package math

object Ranges {
    @JvmStatic fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    @JvmStatic fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
