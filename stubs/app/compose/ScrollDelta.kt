// Stand-in for foundation's mouse-wheel scroll delta under an invented name: an offset packed as x
// (high 32 bits) and y (low 32 bits) float bits, and when it came; plus adds two up.
package app.compose

class ScrollDelta(val value: Long, val timeMillis: Long) {
    operator fun plus(other: ScrollDelta): ScrollDelta {
        val x = Float.fromBits((value shr 32).toInt()) + Float.fromBits((other.value shr 32).toInt())
        val y = Float.fromBits(value.toInt()) + Float.fromBits(other.value.toInt())
        return ScrollDelta((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL), other.timeMillis)
    }
}
