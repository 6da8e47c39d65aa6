// Stand-in for compose.ui's nativeCanvas under an invented name: the android.graphics.Canvas
// behind a draw scope's canvas.
package app.graphics

import android.graphics.Canvas

object CanvasBridge {
    @JvmStatic
    fun toAndroid(canvas: Any?): Canvas = when (canvas) {
        is Canvas -> canvas
        is graphics.CanvasDrawScope.CanvasWrapper -> canvas.canvas
        else -> throw IllegalArgumentException("not a canvas: $canvas")
    }
}
