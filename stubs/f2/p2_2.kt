// Stand-in for a Material3 ripple's four alpha values under the obfuscated name f2.p2_2.
package f2

class p2_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
