// Stand-in for Compose animation's AnimationVector2D under an invented name.
package app.ui2

class AnimVector2(@JvmField val v1: Float, @JvmField val v2: Float) : b1.r_2(floatArrayOf(v1, v2))
