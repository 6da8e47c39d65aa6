// Stand-in for compose.ui's DragAndDropEvent.positionInRoot under an invented name: the position
// packed as x (high 32 bits) and y (low 32 bits) float bits.
package app.events

import app.core.DropEventData

object Events {
    @JvmStatic
    fun position(event: DropEventData): Long = app.graphics.PivotMath.pack(event.x, event.y)
}
