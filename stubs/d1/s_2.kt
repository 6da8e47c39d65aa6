// Stand-in for Compose foundation's round-rect border draw lambda under the obfuscated name d1.s_2:
// fills the rounded rect, or strokes it inset by half the stroke.
package d1

import android.graphics.RectF

class s_2(
    val fill: Boolean, val brush: Any?, val cornerRadius: Long, val halfStroke: Float, val strokeWidth: Float,
    val topLeft: Long, val borderSize: Long, val stroke: f3.i,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as a3.d_2
        draw.drawContent()
        val r = Float.fromBits((cornerRadius shr 32).toInt())
        val paint = f3.e_2.paint(brush, if (fill) f3.h_2.a else stroke)
        val left = if (fill) 0f else Float.fromBits((topLeft shr 32).toInt())
        val top = if (fill) 0f else Float.fromBits(topLeft.toInt())
        val size = if (fill) draw.s.c() else borderSize
        val rect = RectF(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
        draw.canvas?.a?.drawRoundRect(rect, if (fill) r else r - halfStroke, if (fill) r else r - halfStroke, paint)
    }
}
