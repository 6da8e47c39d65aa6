// Stand-in for compose.ui's TransformOrigin under an invented name: the pivot fractions packed as x
// (high 32 bits) and y (low 32 bits) float bits.
package app.graphics

class PivotPoint(@JvmField val packed: Long) {
    companion object {
        /** The centre (0.5, 0.5). */
        @JvmField
        val CENTER = PivotMath.pack(0.5f, 0.5f)

        @JvmStatic fun pivotX(packed: Long) = Float.fromBits((packed shr 32).toInt())
        @JvmStatic fun pivotY(packed: Long) = Float.fromBits(packed.toInt())
    }
}
