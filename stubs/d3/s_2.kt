// Stand-in for Compose UI's Color helpers under the obfuscated name d3.s_2: colours as ARGB longs;
// b is black, and b(alpha, color) the colour with that alpha.
package d3

object s_2 {
    @JvmField
    val b: Long = 0xFF000000L

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = (color and 0xFFFFFFL) or ((alpha * 255f + 0.5f).toLong().coerceIn(0, 255) shl 24)
}
