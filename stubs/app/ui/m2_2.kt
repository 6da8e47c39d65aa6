// Stand-in for the magnifier-size lambda of Compose foundation under the obfuscated name
// app.ui.m2_2: stores the size it is handed (a DpSize, width bits high) in pixels of the density.
package app.ui

class m2_2(val density: t4.c_2, val size: i2.z0_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(dpSize: Any?): Any? {
        val packed = dpSize as Long
        val w = density.V(Float.fromBits((packed shr 32).toInt())).toInt()
        val h = density.V(Float.fromBits(packed.toInt())).toInt()
        size.value = t4.l_2((w.toLong() shl 32) or (h.toLong() and 0xffffffffL))
        return Unit
    }
}
