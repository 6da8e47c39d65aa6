// Stand-in for bounds (left a, top b, right c, bottom d) under the obfuscated name d1.k_2.
package d1

class k_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
