// Stand-in for compose.ui.unit.Velocity helpers under the obfuscated name t4.q_2: f scales a packed
// velocity (x bits high, y bits low), b and c read its x and y.
package t4

object q_2 {
    @JvmStatic
    fun f(factor: Float, velocity: Long): Long {
        val x = Float.fromBits((velocity shr 32).toInt()) * factor
        val y = Float.fromBits(velocity.toInt()) * factor
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    @JvmStatic
    fun b(velocity: Long): Float = Float.fromBits((velocity shr 32).toInt())

    @JvmStatic
    fun c(velocity: Long): Float = Float.fromBits(velocity.toInt())
}
