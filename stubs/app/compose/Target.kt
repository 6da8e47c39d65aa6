// Stand-in for foundation's scroll target axis under an invented name: toFloat takes the main axis
// of a packed offset, reverseIfNeeded flips the offset when the layout is reversed.
package app.compose

class Target(val vertical: Boolean, val reversed: Boolean) {
    fun toFloat(offset: Long): Float = Float.fromBits(if (vertical) offset.toInt() else (offset shr 32).toInt())

    fun reverseIfNeeded(offset: Long): Long = if (reversed) offset xor 0x8000000080000000uL.toLong() else offset
}
