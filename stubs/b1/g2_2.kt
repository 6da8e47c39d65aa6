// Stand-in for Compose animation's VectorizedAnimationSpec under the obfuscated name b1.g2_2: a
// whether it never ends, d its duration, i the value and j the velocity at a play time.
package b1

interface g2_2 {
    fun a(): Boolean
    fun d(startValue: r_2, endValue: r_2, startVelocity: r_2): Long
    fun i(playTime: Long, startValue: r_2, endValue: r_2, startVelocity: r_2): r_2
    fun j(playTime: Long, startValue: r_2, endValue: r_2, startVelocity: r_2): r_2
}
