// Stand-in for compose.ui's CanvasDrawScope.drawContext under an invented name: the canvas drawn on
// and the drawing size packed as width (high 32 bits) and height (low 32 bits) float bits.
package graphics

import android.graphics.Canvas

class DrawingState(private val canvas: Canvas, private var size: Long) {
    fun canvas(): Canvas = canvas

    fun size(): Long = size

    fun setSize(size: Long) {
        this.size = size
    }
}
