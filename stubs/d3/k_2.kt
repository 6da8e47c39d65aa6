// Stand-in for Compose UI's AndroidPath under the obfuscated name d3.k_2: a is the android Path it
// wraps, b a rect kept for adding rects; f resets, e combines two paths, c gives the bounds. The
// companion makes one (a) and fails a check with its message (b).
package d3

import android.graphics.Path
import android.graphics.RectF

class k_2 {
    @JvmField val a = Path()
    @JvmField var b: RectF? = null

    fun f() = a.reset()

    /** Sets this path to [first] combined with [second] by the op (0 difference, 1 intersect, 2 union, 3 xor). */
    fun e(first: k_2, second: k_2, op: Int): Boolean = a.op(first.a, second.a, Path.Op.values()[op])

    fun c(): c3.c_2 {
        val r = RectF()
        @Suppress("DEPRECATION")
        a.computeBounds(r, true)
        return c3.c_2(r.left, r.top, r.right, r.bottom)
    }

    companion object {
        @JvmStatic
        fun a(): k_2 = k_2()

        @JvmStatic
        fun b(message: String): Nothing = throw IllegalArgumentException(message)
    }
}
