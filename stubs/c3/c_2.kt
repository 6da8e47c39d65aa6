// Stand-in for compose.ui.geometry.Rect under its obfuscated name c3.c_2: left a, top b, right c,
// bottom d; e is the empty rect at the origin.
package c3

data class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    companion object {
        @JvmField
        val e = c_2(0f, 0f, 0f, 0f)
    }

    /** The intersection with [other] (Rect.intersect). */
    fun f(other: c_2) = c_2(maxOf(a, other.a), maxOf(b, other.b), minOf(c, other.c), minOf(d, other.d))
}
