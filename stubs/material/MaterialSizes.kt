// Stand-in for a Material3 default size (dp) under the invented name material.MaterialSizes.
package material

object MaterialSizes {
    @JvmField
    val DEFAULT: Float = 0f
}
