// Stand-in for Compose's Size-to-IntSize rounding under the invented name geometry.SizeRounding.
package geometry

import kotlin.math.roundToInt

object SizeRounding {
    /** [size] (float bits: width high, height low) rounded to whole pixels, packed the same way as ints. */
    fun roundToPacked(size: Long): Long {
        val width = Float.fromBits((size shr 32).toInt()).roundToInt()
        val height = Float.fromBits(size.toInt()).roundToInt()
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}
