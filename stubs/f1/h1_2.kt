// Stand-in for foundation's cursor draw block under the obfuscated name f1.h1_2: nothing is drawn
// here, so it draws the content only.
package f1

class h1_2(
    @JvmField val cursor: y1.g_2, @JvmField val mapping: m4.p_2, @JvmField val value: m4.w_2, @JvmField val state: p1.j0_2,
    @JvmField val brush: d3.p0_2, @JvmField val kind: Int,
) : ea.c_2 {
    override fun invoke(scope: Any?): Any? = (scope as a3.d_2).drawContent()
}
