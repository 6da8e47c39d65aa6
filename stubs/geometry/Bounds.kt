// Stand-in for compose.ui.geometry.Rect under the invented name geometry.Bounds; translate moves it
// by an offset packed as x (high 32 bits) and y (low 32 bits) float bits.
package geometry

data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun translate(offset: Long): Bounds {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return Bounds(left + x, top + y, right + x, bottom + y)
    }
}
