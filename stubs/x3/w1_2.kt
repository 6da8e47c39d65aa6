// Stand-in for compose.ui's MotionDurationScale holder under the obfuscated name x3.w1_2: s holds
// the scale.
package x3

class w1_2 {
    @JvmField
    val s = FloatHolder()

    /** Compose's MutableFloatState as the scale holder uses it: f sets the value. */
    class FloatHolder {
        var value = 1f
            private set

        fun f(value: Float) {
            this.value = value
        }
    }
}
