// Stand-in for Compose UI's ImageVector.Builder under the obfuscated name j3.e_2 (constructor with
// defaults mask): hands on to the ImageVector.Builder stand-in; a adds a path, b builds.
package j3

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    /**
     * Tint color and blend mode are dropped here, while Compose's builder keeps them.
     */
    private val builder = ImageVector.Builder(name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight, autoMirror)

    fun b(): f = builder.build()

    companion object {
        @JvmStatic
        fun a(builder: e_2, nodes: List<PathNode>, fill: Brush?) {
            builder.builder.addPath(nodes, fill)
        }

        /** The same, for path nodes collected in a list of the compiled form's plain objects. */
        @JvmStatic
        @JvmName("aNodes")
        fun a(builder: e_2, nodes: ArrayList<Any>, fill: Brush?) = a(builder, nodes.map { it as PathNode }, fill)
    }
}
