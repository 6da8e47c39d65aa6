// Stand-in for Compose foundation's scrollable node under the obfuscated name f1.i2_2: D0 flings
// with a velocity (b).
package f1

class i2_2(@JvmField val D0: Fling) {
    fun interface Fling {
        fun b(velocity: Long, fromUser: Boolean)
    }
}
