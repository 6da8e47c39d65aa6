// Stand-in for Compose's LayoutNode under the invented name node.UiNode: its place in the tree
// (depth, then placement order) is what ORDER compares.
package node

class UiNode(val depth: Int, val placeOrder: Int) {
    companion object {
        @JvmField
        val ORDER: Comparator<UiNode> = compareBy<UiNode>({ it.depth }, { it.placeOrder })
    }
}
