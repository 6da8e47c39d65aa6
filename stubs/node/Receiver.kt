// Stand-in for compose.ui's ContentDrawScope under an invented name: draws the node's own content
// first, then whatever is drawn on canvasScope; toPx turns dp into pixels at the density.
package node

import graphics.CanvasDrawScope

class Receiver(val canvasScope: CanvasDrawScope, private val density: Float, private val content: () -> Unit) {
    fun drawContent() = content()

    fun toPx(dp: Float): Float = dp * density
}
