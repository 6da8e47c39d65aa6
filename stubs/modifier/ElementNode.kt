// Stand-in for compose.ui's Modifier.Node under a second invented name: its kind bits, the kind
// bits of it and the nodes after it, and the next node.
package modifier

open class ElementNode {
    var kindSet = 0
    var aggregateChildKindSet = 0
    var child: ElementNode? = null
}
