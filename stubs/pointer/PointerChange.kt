// Stand-in for Compose's PointerInputChange under the invented name pointer.PointerChange, with
// positionChange (under pointer.PointerChanges): positions packed as x bits (high) and y bits (low).
package pointer

class PointerChange(val position: Long, val previousPosition: Long) {
    var consumed: Boolean = false
        private set

    fun consume() {
        consumed = true
    }
}

object PointerChanges {
    /** The move since the previous event, or zero once consumed (unless [ignoreConsumed]). */
    @JvmStatic
    fun positionChange(change: PointerChange, ignoreConsumed: Boolean): Long {
        if (change.consumed && !ignoreConsumed) return 0L
        fun x(p: Long) = Float.fromBits((p shr 32).toInt())
        fun y(p: Long) = Float.fromBits(p.toInt())
        val dx = x(change.position) - x(change.previousPosition)
        val dy = y(change.position) - y(change.previousPosition)
        return (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
    }
}
