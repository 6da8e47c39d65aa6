// Stand-in for compose.ui's LayoutNode under its obfuscated name w3.f0_2: w0 its modifier chain;
// x() its collapsed semantics, I() whether it is placed, H() whether it is attached.
package w3

class f0_2(@JvmField val w0: NodeChain) {
    @JvmField
    var semantics: ui.semantics.m_2? = null

    @JvmField
    var placed = false

    @JvmField
    var attached = false

    fun x(): ui.semantics.m_2? = semantics

    fun I(): Boolean = placed

    fun H(): Boolean = attached

    /** The lookahead root, when it has one. */
    @JvmField
    var X: Any? = null

    /** The layout delegate: e whether a lookahead remeasure is pending, p the measure pass, q the lookahead pass. */
    @JvmField
    val x0 = LayoutDelegate()

    /** Its children, as compose.runtime's vector-backed list. */
    @JvmField
    val children = k2.e_2(arrayOfNulls<f0_2>(16))

    @JvmField
    var remeasureRequested = false

    fun p(): k2.b_2 = k2.b_2(children)

    /** Whether a remeasure is already pending. */
    fun r(): Boolean = remeasureRequested

    class LayoutDelegate {
        @JvmField
        var e = false

        @JvmField
        val p = Pass()

        @JvmField
        var q: Pass? = null
    }

    /** A measure pass: p0 and j0 mark its children's placement for redoing. */
    class Pass {
        @JvmField
        var p0 = false

        @JvmField
        var j0 = false
    }

    companion object {
        /** Asks for a lookahead remeasure of [node]. */
        @JvmStatic
        fun V(node: f0_2, forceRequest: Boolean, flags: Int) {
            // Only sets a flag; compose.ui also asks the owner to schedule a measure.
            node.x0.e = true
        }

        /** Asks for a remeasure of [node]. */
        @JvmStatic
        fun X(node: f0_2, forceRequest: Boolean, flags: Int) {
            node.remeasureRequested = true
        }
    }
}
