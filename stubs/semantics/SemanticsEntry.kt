// Stand-in for Compose's SemanticsNode under the invented name semantics.SemanticsEntry: its id
// and layout node.
package semantics

class SemanticsEntry(@JvmField val id: Int, @JvmField val node: node.UiNode)
