// Stand-in for foundation's ScrollScope under an invented name: the receiver of a scroll, which
// consumes pixels and says how many it consumed.
package app.compose

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
