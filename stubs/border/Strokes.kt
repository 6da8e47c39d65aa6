// Stand-in for foundation's BorderStroke(width, color) factory under the invented name border.Strokes.
package border

object Strokes {
    @JvmStatic fun of(width: Float, color: Long) = Stroke(width, color)
}
