// Stand-in for Compose's Density under the invented name unit.DensityInfo.
package unit

class DensityInfo(val density: Float, val fontScale: Float) {
    /** [size] in pixels, packed as float bits: width high, height low. */
    fun toPxSize(size: dimensions.DpDimensions): Long =
        (size.width * density).toRawBits().toLong() shl 32 or
            ((size.height * density).toRawBits().toLong() and 0xffffffffL)
}
