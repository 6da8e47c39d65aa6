// Stand-in for compose.ui's Brush (a solid color here) under an invented name: applyTo sets the
// paint's color at the given alpha.
package graphics

class PaintSource(val color: Int) {
    fun applyTo(alpha: Float, size: Long, paint: PaintWrapper) {
        paint.paint.color = color
        paint.paint.alpha = Math.round(alpha * android.graphics.Color.alpha(color))
    }
}
