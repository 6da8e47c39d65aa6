// Stand-in for Compose UI's Constraints under the obfuscated name t4.a_2: a packs min width, max
// width, min height and max height, 16 bits each (0xFFFF is unbounded); j, h, i and g read them and
// a copies with the values whose bit is set in mask kept.
package t4

class a_2(@JvmField val a: Long) {
    companion object {
        private const val INF = 0xFFFF

        private fun part(c: Long, i: Int): Int = ((c shr (48 - 16 * i)) and 0xFFFF).toInt().let { if (i % 2 == 1 && it == INF) Int.MAX_VALUE else it }

        /**
         * Sizes above 0xFFFF are clamped here; Compose's Constraints throws on sizes it cannot
         * hold.
         */
        private fun pack(vararg v: Int): Long = v.foldIndexed(0L) { i, acc, x -> acc or (x.coerceAtMost(INF).toLong() shl (48 - 16 * i)) }

        @JvmStatic fun j(c: Long) = part(c, 0)
        @JvmStatic fun h(c: Long) = part(c, 1)
        @JvmStatic fun i(c: Long) = part(c, 2)
        @JvmStatic fun g(c: Long) = part(c, 3)

        @JvmStatic
        fun a(c: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val given = intArrayOf(minWidth, maxWidth, minHeight, maxHeight)
            return pack(*IntArray(4) { if (mask and (1 shl it) != 0) part(c, it) else given[it] })
        }
    }
}
