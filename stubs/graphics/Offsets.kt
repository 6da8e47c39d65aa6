// Stand-in for Compose's Offset packing under the invented name graphics.Offsets: x in the high 32
// bits, y in the low 32.
package graphics

object Offsets {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
