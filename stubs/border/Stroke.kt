// Stand-in for foundation's BorderStroke under the invented name border.Stroke: a width and an ARGB
// colour as values (nothing is drawn).
package border

data class Stroke(val width: Float, val color: Long)
