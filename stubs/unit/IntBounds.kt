// Stand-in for Compose's IntRect under the invented name unit.IntBounds.
package unit

class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun width() = right - left
    fun height() = bottom - top
}
