// Stand-in for Compose foundation's selection drag-gesture coroutine body under the invented name
// selection.DragGestureBlock. There are no pointer events here (the driver clicks through
// onClick handlers), so no drag ever starts and the block ends at once.
package selection

import kotlinx.coroutines.CoroutineScope

class DragGestureBlock(
    val host: androidx.compose.ui.input.pointer.PointerInputScope,
    val observer: DragObserver,
    val state: app.ui.SelectionState,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
