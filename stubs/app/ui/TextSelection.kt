// Stand-in for Compose foundation's Selection and its anchors under the invented names
// app.ui.TextSelection and app.ui.AnchorInfo: an anchor is an offset in one selectable.
package app.ui

data class AnchorInfo(val offset: Int, val selectableId: Long)

data class TextSelection(val start: AnchorInfo, val end: AnchorInfo, val handlesCrossed: Boolean = false)
