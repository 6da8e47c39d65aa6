// Stand-in for Compose's ImageVector.Builder under the invented name vector.VectorBuilder: paths are
// kept as given; nothing is drawn, so the built image is known by its name.
package vector

class VectorBuilder(
    @JvmField val name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    @JvmField val paths = ArrayList<Pair<List<Any>, Any?>>()

    /**
     * Rebuilds freely; Compose's Builder throws on reuse.
     */
    fun build() = VectorImage(androidx.compose.ui.graphics.vector.ImageVector(name))

    companion object {
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<Any>, fill: Any?) {
            builder.paths.add(nodes to fill)
        }
    }
}
