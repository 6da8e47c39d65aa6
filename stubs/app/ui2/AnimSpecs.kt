// Stand-in for Compose animation's spring() with its default mask under an invented name: bits 1,
// 2 and 4 of mask take the default damping ratio (1), stiffness (1500) and no visibility threshold.
package app.ui2

object AnimSpecs {
    @JvmStatic
    fun springWithDefaults(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int) = b1.g1_2(
        if (mask and 1 != 0) 1f else dampingRatio,
        if (mask and 2 != 0) 1500f else stiffness,
        if (mask and 4 != 0) null else visibilityThreshold,
    )
}
