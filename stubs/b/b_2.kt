// Stand-in for androidx.activity's BackEventCompat under the obfuscated name b.b_2: c is the
// progress of the back gesture (0 to 1).
package b

class b_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Int)
