// Stand-in for compose.ui's SemanticsNode under its obfuscated name ui.semantics.p_2: the node made
// from a layout node's semantics modifier. d is its own configuration, c its layout node, g its id,
// e whether it is a fake node; d() its coordinator, f() its semantics modifier node, g() its bounds
// in the root, l() its parent; j lists a node's children.
package ui.semantics

import c3.c_2
import w2.q_2
import w3.f0_2
import w3.s_2

class p_2(
    @JvmField val a: q_2?,
    @JvmField val b: Boolean,
    @JvmField val c: f0_2,
    @JvmField val d: m_2,
) {
    @JvmField
    val g: Int = nextId++

    @JvmField
    var e = false

    @JvmField
    var parent: p_2? = null

    @JvmField
    val children = ArrayList<p_2>()

    fun d(): s_2? = a?.coordinator ?: c.w0.d

    fun f(): q_2? = a

    fun g(): c_2 = d()?.p1() ?: c_2.e

    fun l(): p_2? = parent

    companion object {
        private var nextId = 1

        /** The children of [node] (the flags choose among merged and unmerged here alike). */
        @JvmStatic
        fun j(flags: Int, node: p_2): List<p_2> = ArrayList(node.children)
    }
}
