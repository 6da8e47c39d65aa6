// Stand-in for Material3's tab row placement block under the obfuscated name app.ui.content.r7_2:
// places each tab cell one cell width after the last, then composes and places the divider at the
// bottom and the indicator (given the tab positions) over the row.
package app.ui.content

import kotlin.jvm.internal.Ref
import u3.c1_2
import u3.d1_2

class r7_2(
    private val cells: List<Any?>,
    private val scope: u3.n1_2,
    private val divider: ea.e_2,
    private val cellWidth: Ref.IntRef,
    private val constraints: t4.a_2,
    private val height: Int,
    private val indicator: ea.f,
    private val positions: List<m7_2>,
    private val width: Int,
) : ea.c_2 {
    override fun invoke(placement: Any?): Any? {
        val placer = placement as c1_2
        cells.forEachIndexed { i, cell -> c1_2.h(placer, cell as d1_2, i * cellWidth.element, 0) }
        // The divider keeps the row's constraints but may be of any height.
        for (m in scope.z(s7_2.Divider, divider)) {
            val p = m.A(t4.a_2.a(constraints.a, 0, 0, 0, 0, 11))
            c1_2.h(placer, p, 0, height - p.A)
        }
        val content: q2.d_2 = object : q2.d_2 {
            override fun invoke(composer: Any?, changed: Any?) = indicator(positions, composer, 0)
        }
        for (m in scope.z(s7_2.Indicator, content)) c1_2.h(placer, m.A(t4.b_2.h(width, width, height, height)), 0, 0)
        return Unit
    }
}
