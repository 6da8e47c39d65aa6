// Stand-in for androidx.compose.ui.graphics.vector: an icon is known by its name (the tree shows
// it); the builder takes its paths and keeps none of them, since nothing is drawn.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

class ImageVector(val name: String) {
    class Builder(
        private val name: String,
        defaultWidth: Dp,
        defaultHeight: Dp,
        viewportWidth: Float,
        viewportHeight: Float,
        autoMirror: Boolean = false,
    ) {
        fun addPath(pathData: List<PathNode>, fill: Brush? = null): Builder = this
        fun build() = ImageVector(name)
    }
}

sealed class PathNode {
    data class MoveTo(val x: Float, val y: Float) : PathNode()
    data class LineTo(val x: Float, val y: Float) : PathNode()
    data class RelativeLineTo(val dx: Float, val dy: Float) : PathNode()
    object Close : PathNode()
}
