// Stand-in for foundation's mouse-wheel defaults under an invented name: a delta under half a pixel
// is applied at once rather than animated.
package app.compose

object WheelScrollDefaults {
    @JvmStatic
    fun isLowDelta(delta: Float): Boolean = Math.abs(delta) < 0.5f
}
