// Stand-in for Compose UI's DrawTransform under the obfuscated name f3.c_2: E translates the
// context's canvas, C scales it about a pivot (x bits high, y bits low).
package f3

class c_2(private val context: DrawContext) {
    fun E(dx: Float, dy: Float) = context.m().a.translate(dx, dy)

    fun C(sx: Float, sy: Float, pivot: Long) =
        context.m().a.scale(sx, sy, Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt()))
}
