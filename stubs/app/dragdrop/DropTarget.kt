// Stand-in for compose.ui's DragAndDropTargetNode under an invented name: a traversable node with
// its owner and bounds (left, top, right, bottom in the root).
package app.dragdrop

open class DropTarget(var owner: Any?, val bounds: FloatArray) : app.node.TraversalNode {
    override val traverseKey: Any get() = DropTarget::class
}
