// Stand-in for Compose foundation's rect border draw lambda under the obfuscated name d1.r_2: draws
// a rect of the given top left and size in the given style.
package d1

class r_2(val brush: Any?, val topLeft: Long, val size: Long, val style: f3.f) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as a3.d_2
        draw.drawContent()
        val l = Float.fromBits((topLeft shr 32).toInt())
        val t = Float.fromBits(topLeft.toInt())
        draw.canvas?.a?.drawRect(l, t, l + Float.fromBits((size shr 32).toInt()), t + Float.fromBits(size.toInt()), f3.e_2.paint(brush, style))
    }
}
