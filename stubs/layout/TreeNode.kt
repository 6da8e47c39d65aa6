// Stand-in for compose.ui's LayoutNode under a second invented name: its modifier nodes, children,
// layout state and the flags the position dispatch reads. Nothing is measured here, so measure and
// layout are never pending.
package layout

import collection.GrowableArray
import modifier.ElementNode

class TreeNode(head: ElementNode) {
    val nodes = Nodes(head)
    val layoutDelegate = LayoutDelegate()
    private val childNodes = GrowableArray(arrayOfNulls<TreeNode>(16))
    var onPositionedCount = 0
    var needsOnPositionedDispatch = false
    var isDeactivated = false
    var placed = false

    fun isMeasurePending() = false

    fun isLayoutPending() = false

    fun isPlaced() = placed

    fun children() = childNodes

    class Nodes(val head: ElementNode)

    class LayoutDelegate {
        var layoutState = NodeState.Idle
    }
}
