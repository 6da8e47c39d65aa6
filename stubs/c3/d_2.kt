// Stand-in for Compose UI's RoundRect under the obfuscated name c3.d_2: left a, top b, right c,
// bottom d, and the corner radii (x bits high, y bits low) e top left, f top right, g bottom right,
// h bottom left; b() is the width, a() the height.
package c3

data class d_2(
    @JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
) {
    fun b(): Float = c - a
    fun a(): Float = d - b
}
