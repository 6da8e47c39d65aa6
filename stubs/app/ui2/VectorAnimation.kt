// Stand-in for Compose animation's VectorizedAnimationSpec under a second invented name: whether it
// never ends (isReady), its duration, and its value and velocity at a play time.
package app.ui2

interface VectorAnimation {
    fun isReady(): Boolean
    fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long
    fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun getEndVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
}
