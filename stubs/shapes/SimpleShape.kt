// Stand-in for a rounded-corner Shape of one corner size under the invented name shapes.SimpleShape.
package shapes

data class SimpleShape(val size: Float) : BaseShape
