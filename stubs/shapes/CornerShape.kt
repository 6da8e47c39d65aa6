// Stand-in for a corner-based Shape under the invented name shapes.CornerShape: the two corner
// sizes it is made from, as values.
package shapes

data class CornerShape(val first: Float, val second: Float) : BaseShape
