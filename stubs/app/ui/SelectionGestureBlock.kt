// Stand-in for Compose foundation's selection gesture coroutine body under the invented name
// app.ui.SelectionGestureBlock. There are no pointer events here (the driver clicks through
// onClick handlers), so a gesture never begins and the block ends at once.
package app.ui

class SelectionGestureBlock(
    val controller: SelectionController,
    val state: TextSelectionState,
    completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}
