// Stand-in for Compose UI's Stroke under the obfuscated name f3.i: width a, miter b, cap c, join d;
// a value whose bit is set in mask takes the default (width 0, miter 4, butt cap, miter join).
package f3

class i(a: Float, b: Float, c: Int, d: Int, mask: Int) : f() {
    @JvmField val a: Float = if (mask and 1 != 0) 0f else a
    @JvmField val b: Float = if (mask and 2 != 0) 4f else b
    @JvmField val c: Int = if (mask and 4 != 0) 0 else c
    @JvmField val d: Int = if (mask and 8 != 0) 0 else d
}
