// Stand-in for Compose UI's DrawScope under the invented name drawscope.CanvasScope: its target, the
// centre of its size (x bits high, y bits low), and drawWith, which draws the layout's rect in the
// paint's colour.
package drawscope

import android.graphics.Paint

class CanvasScope(@JvmField val target: draw.DrawTarget) {
    val center: Long
        get() {
            val x = Float.fromBits((target.size shr 32).toInt()) / 2f
            val y = Float.fromBits(target.size.toInt()) / 2f
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

    fun drawWith(paint: graphics.PaintSpec, layout: graphics.ShapeLayout) {
        target.canvas.drawRect(0f, 0f, layout.width, layout.height, Paint().apply { color = paint.color.toInt() })
    }
}
