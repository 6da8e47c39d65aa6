// Stand-in for foundation.layout's horizontal-alignment modifier element under the invented name
// layout.HorizontalAlignElement: nothing is laid out, so it carries nothing for the node tree.
package layout

class HorizontalAlignElement(@JvmField val alignment: Any?) : androidx.compose.ui.Modifier
