// Stand-in for Compose's lerp under the invented name interp.Lerps.
package interp

object Lerps {
    @JvmStatic fun lerp(start: Float, stop: Float, fraction: Float) = (1 - fraction) * start + fraction * stop
}
