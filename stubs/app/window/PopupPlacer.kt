// Stand-in for compose.ui's PopupPositionProvider under an invented name: where a popup goes, as a
// packed offset, given its anchor bounds, the window size, the layout direction and its size.
package app.window

interface PopupPlacer {
    fun computeLayoutOffset(viewport: app.unit.PixelRect, viewportSize: Long, alignment: app.unit.Direction, itemBounds: Long): Long
}
