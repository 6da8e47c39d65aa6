// Stand-in for Compose animation's VectorizedFloatAnimationSpec under an invented name: one float
// curve per dimension (anims). Animations jump to their end here: no duration, the target at once,
// no velocity left.
package app.anim

import app.ui2.AnimVector
import app.ui2.VectorAnimation

class FloatSpecAdapter(val anims: Any?, val kind: Int) : VectorAnimation {
    override fun isReady() = false

    override fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector) = 0L

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector) =
        targetValue

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector) =
        AnimVector(FloatArray(initialVelocity.size))

    override fun getEndVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector) =
        AnimVector(FloatArray(initialVelocity.size))
}
