// Stand-in for Compose foundation's TextDragObserver under the invented name selection.DragObserver.
package selection

interface DragObserver {
    fun onStart(startPoint: Long, mode: Int)
    fun onDrag(delta: Long)
}
