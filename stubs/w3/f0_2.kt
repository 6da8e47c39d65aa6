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
}
