// Stand-in for compose.ui's GlobalPositionAwareModifierNode under an invented name.
package layout

interface PositionAwareNode {
    fun onPositioned(coordinates: Any?)
}
