// Stand-in for the one-size rounded corner shape factory under the invented name shapes.SimpleShapes.
package shapes

object SimpleShapes {
    @JvmStatic fun of(size: Float) = SimpleShape(size)
}
