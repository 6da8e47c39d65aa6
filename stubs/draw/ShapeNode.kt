// Stand-in for Compose UI's background/clip shape node under the invented name draw.ShapeNode: the
// shape and the outline it last made.
package draw

fun interface ShapeSpec {
    fun createOutline(size: Long, layoutDirection: Any?, density: Any?): Any?
}

class ShapeNode(val shape: ShapeSpec) {
    var outline: Any? = null
}
