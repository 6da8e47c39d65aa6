// Stand-in for Compose foundation's ScrollState under the obfuscated name d1.w1_2: a is the scroll
// value, e its maximum, f the sub-pixel remainder of the last scroll.
package d1

class w1_2(max: Int) {
    @JvmField val a = IntCell(0)
    @JvmField val e = IntCell(max)
    @JvmField var f: Float = 0f
}
