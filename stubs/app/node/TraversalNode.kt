// Stand-in for compose.ui's TraversableNode under an invented name: a node found by its traverse key.
package app.node

interface TraversalNode {
    val traverseKey: Any
}
