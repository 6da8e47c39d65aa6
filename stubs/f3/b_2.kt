// Stand-in for Compose UI's CanvasDrawScope under the obfuscated name f3.b_2: s holds the density,
// layout direction, canvas and size in force, A the draw context over them; c() is the size and
// m0() its centre (x bits high, y bits low).
package f3

class b_2 {
    @JvmField val s = DrawParams()
    @JvmField val A = DrawContext(s)

    fun c(): Long = s.d

    fun m0(): Long {
        val x = Float.fromBits((s.d shr 32).toInt()) / 2f
        val y = Float.fromBits(s.d.toInt()) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

/** What a draw scope draws with: density a, layout direction b, canvas c, size d. */
class DrawParams {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: d3.DrawCanvas? = null
    @JvmField var d: Long = 0L
}

/** Compose UI's DrawContext: the canvas (m), the size (t, E) and the transform (B). */
class DrawContext(private val params: DrawParams) {
    @JvmField val B = c_2(this)

    fun m(): d3.DrawCanvas = params.c!!

    fun t(): Long = params.d

    fun E(size: Long) {
        params.d = size
    }
}
