// Stand-in for Compose UI's Dp under the obfuscated name t4.f: s is the value; b compares two
// values the way Dp does (NaN equals NaN).
package t4

class f(@JvmField val s: Float) {
    companion object {
        @JvmStatic
        fun b(a: Float, b: Float): Boolean = a.compareTo(b) == 0
    }

    operator fun compareTo(other: f): Int = s.compareTo(other.s)
}
