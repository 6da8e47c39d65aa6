// Stand-in for Compose's LayoutCoordinates under the invented name layout.Placement: a node's
// offset from its parent, and whether it is attached. transformFrom fills a 4x4 matrix with the
// translation from a node to this one.
package layout

open class Placement(val parent: Placement?, val x: Float = 0f, val y: Float = 0f) {
    var attached: Boolean = true

    fun isAttached(): Boolean = attached

    private fun offsetInRoot(): Pair<Float, Float> =
        parent?.offsetInRoot()?.let { (px, py) -> px + x to py + y } ?: (x to y)

    /**
     * Offsets only; Compose also applies layer scale and rotation.
     */
    fun transformFrom(source: Placement, matrix: FloatArray) {
        val (sx, sy) = source.offsetInRoot()
        val (tx, ty) = offsetInRoot()
        matrix.fill(0f)
        for (i in 0..3) matrix[i * 5] = 1f
        matrix[12] = sx - tx
        matrix[13] = sy - ty
    }
}

object LayoutUtils {
    @JvmStatic
    fun findRoot(placement: Placement): Placement = placement.parent?.let { findRoot(it) } ?: placement
}
