// Stand-in for a rect (left a, top b, right c, bottom d) under the obfuscated name d1.j_2.
package d1

data class j_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
