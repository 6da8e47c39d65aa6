// Stand-in for compose.ui's DragAndDropEvent under an invented name: where the drag is, in the root.
package app.core

class DropEventData(val x: Float, val y: Float)
