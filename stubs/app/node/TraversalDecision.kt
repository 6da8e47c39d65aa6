// Stand-in for compose.ui's TraversableNode.TraverseDescendantsAction under an invented name.
package app.node

enum class TraversalDecision { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }
