// Stand-in for Compose foundation's border cache under the obfuscated name d1.q_2: the mask bitmap
// (a), its canvas (b) and draw scope (c), and a reusable path (d).
package d1

class q_2 {
    @JvmField var a: d3.g_2? = null
    @JvmField var b: d3.DrawCanvas? = null
    @JvmField var c: f3.b_2? = null
    @JvmField var d: d3.k_2? = null
}
