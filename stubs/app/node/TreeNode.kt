// Stand-in for compose.ui's LayoutNode as interop drawing reads it, under an invented name: the
// owner (the platform view) it is attached to.
package app.node

class TreeNode {
    var owner: Any? = null
}
