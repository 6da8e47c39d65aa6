// Stand-in for compose.ui's DrawScope under an invented name: its draw context's canvas.
package app.draw

class DrawArea(canvas: android.graphics.Canvas) {
    val drawContext = DrawContext(canvas)

    class DrawContext(val canvas: android.graphics.Canvas)
}
