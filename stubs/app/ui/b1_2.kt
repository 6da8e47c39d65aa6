// Stand-in for Compose foundation's selection pointer handler under the obfuscated name app.ui.b1_2:
// A starts a selection at a position with an adjustment (m0_2.d is the word adjustment).
package app.ui

fun interface SelectionStart {
    fun a(position: Long, adjustment: Any?): Boolean
}

class b1_2(@JvmField val A: SelectionStart)

object m0_2 {
    @JvmField
    val d = MoveDirection.PRIMARY
}
