// Stand-ins for compose.ui's Constraints under invented names in unit: the four bounds packed in a
// long, 16 bits each (min width, max width, min height, max height from the low end; 0xFFFF is
// unbounded), and the clamps against them.
package unit

class Constraints(@JvmField val value: Long) {
    companion object {
        private const val INFINITY = 0xFFFF

        private fun field(value: Long, index: Int) = ((value shr (16 * index)) and 0xFFFF).toInt().let { if (it == INFINITY) Int.MAX_VALUE else it }

        fun minWidth(value: Long) = field(value, 0)
        fun maxWidth(value: Long) = field(value, 1)
        fun minHeight(value: Long) = field(value, 2)
        fun maxHeight(value: Long) = field(value, 3)

        /** [value] with the bounds whose bit is clear in [defaults] replaced by the given ones. */
        fun copy(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
            val given = intArrayOf(minWidth, maxWidth, minHeight, maxHeight)
            var packed = 0L
            for (i in 0..3) {
                val bound = if (defaults and (1 shl i) != 0) field(value, i) else given[i]
                // Finite bounds of 65535 or more become unbounded here; compose.ui keeps or
                // rejects them.
                packed = packed or ((if (bound >= INFINITY) INFINITY else bound).toLong() shl (16 * i))
            }
            return packed
        }
    }
}

object ConstraintsUtil {
    fun constrainWidth(width: Int, constraints: Long) = width.coerceIn(Constraints.minWidth(constraints), Constraints.maxWidth(constraints))
    fun constrainHeight(height: Int, constraints: Long) = height.coerceIn(Constraints.minHeight(constraints), Constraints.maxHeight(constraints))
}
