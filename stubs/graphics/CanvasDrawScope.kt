// Stand-in for compose.ui's CanvasDrawScope under an invented name: the canvas being drawn on, its
// size packed as width and height float bits, and the stroke paint it keeps between frames.
package graphics

import android.graphics.Canvas

class CanvasDrawScope(canvas: Canvas, private val size: Long) {
    val drawParams = DrawParams(CanvasWrapper(canvas))
    var strokePaint: PaintWrapper? = null

    fun size(): Long = size

    class DrawParams(val canvas: CanvasWrapper)

    /** compose.ui's AndroidCanvas: drawLine takes its ends as packed offsets. */
    class CanvasWrapper(val canvas: Canvas) {
        fun drawLine(start: Long, end: Long, paint: PaintWrapper) = canvas.drawLine(
            Float.fromBits((start shr 32).toInt()), Float.fromBits(start.toInt()),
            Float.fromBits((end shr 32).toInt()), Float.fromBits(end.toInt()), paint.paint
        )
    }
}
