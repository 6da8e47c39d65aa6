// Stand-in for foundation's ScrollScope under an invented name: the receiver of a scroll, which
// consumes pixels (nothing scrolls here, so none are consumed).
package app.compose

interface ScrollScope {
    fun scrollBy(pixels: Float): Float = 0f
}
