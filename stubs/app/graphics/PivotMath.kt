// Stand-in for compose.ui's packFloats under an invented name.
package app.graphics

object PivotMath {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
