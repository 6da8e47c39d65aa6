// Stand-in for foundation's ContentInViewNode under an invented name: the scroll container that
// brings requested bounds into its viewport (one axis, vertical). viewportSize is its size packed as
// width (high 32 bits) and height (low 32 bits), 0 until placed; focused the bounds of its focused
// child.
package app.compose

import geometry.Bounds

class ScrollIntoViewNode(val scrollLogic: ScrollingLogic) {
    val requests = RequestQueue()
    var animating = false
    var trackingFocus = false
    var viewportSize = 0L
    var focused: Bounds? = null

    private val height get() = (viewportSize and 0xffffffffL).toFloat()

    fun isInView(bounds: Bounds): Boolean = bounds.top >= 0f && bounds.bottom <= height

    fun focusedBounds(): Bounds? = focused

    /** How far to scroll so the last request (or the focused bounds) sits where [config] says. */
    fun scrollDelta(config: Config, size: Long): Float {
        val bounds = (requests.items.takeIf { it.size > 0 }?.let { it.content[it.size - 1] as Request })?.currentBounds()
            ?: focused?.takeIf { trackingFocus } ?: return 0f
        if (isInView(bounds)) return 0f
        val free = height - (bounds.bottom - bounds.top)
        return bounds.top - free * config.fraction
    }

    /** How far [bounds] move to come into a viewport of [size] (packed x and y bits), as a packed offset. */
    fun relocationOffset(bounds: Bounds, size: Long, extra: Long): Long {
        val dy = if (isInView(bounds)) 0f else -scrollDelta(Config(), size)
        return (0f.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
    }
}
