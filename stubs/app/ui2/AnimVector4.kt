// Stand-in for Compose animation's AnimationVector4D under an invented name.
package app.ui2

class AnimVector4(@JvmField val v1: Float, @JvmField val v2: Float, @JvmField val v3: Float, @JvmField val v4: Float) :
    b1.r_2(floatArrayOf(v1, v2, v3, v4))
