// Stand-in for compose.ui's drag-and-drop manager under an invented name: the registered targets.
package app.dragdrop

class DropManager {
    val targets = LinkedHashSet<DropTarget>()
}
