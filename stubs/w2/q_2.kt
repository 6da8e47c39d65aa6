// Stand-in for compose.ui's Modifier.Node under its obfuscated name w2.q_2: a node of a layout
// node's modifier chain. s is the node itself (or the node a delegate works for), B its kind bits,
// C the kind bits of it and the nodes after it, L the next node, d0 whether it is attached, and
// coordinator the coordinator that lays it out.
package w2

abstract class q_2 {
    @JvmField var s: q_2 = this
    @JvmField var B = 0
    @JvmField var C = 0
    @JvmField var L: q_2? = null
    @JvmField var d0 = false
    @JvmField var coordinator: w3.s_2? = null
}
