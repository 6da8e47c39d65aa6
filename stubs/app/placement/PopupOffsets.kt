// Stand-in for compose.ui's popup alignment under an invented name: where an item of [size] starts
// so it aligns to [start] inside a viewport of [viewportSize] (flipped to the end when not
// left-to-right), kept inside the viewport.
package app.placement

object PopupOffsets {
    @JvmStatic
    fun align(start: Int, size: Int, viewportSize: Int, ltr: Boolean): Int {
        val wanted = if (ltr) start else start - size
        return wanted.coerceIn(0, maxOf(0, viewportSize - size))
    }
}
