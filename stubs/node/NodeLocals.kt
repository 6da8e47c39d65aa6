// Stand-in for Compose UI's ModifierLocal reads under the invented name node.NodeLocals.
package node

object NodeLocals {
    @JvmStatic
    fun read(node: draw.DrawNode, key: Any): Any? = node.locals[key]
}
