// Stand-in for compose.ui's requireOwner under an invented name: the owner a node is attached to.
package app.node

object NodeOwners {
    @JvmStatic
    fun require(node: app.dragdrop.DropTarget): Any = node.owner ?: error("This node does not have an owner.")
}
