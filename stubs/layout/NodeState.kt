// Stand-in for compose.ui's LayoutNode.LayoutState under an invented name.
package layout

enum class NodeState { Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle }
