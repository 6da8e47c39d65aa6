// Stand-in for Compose foundation's SelectionLayout under the invented name app.ui.SelectionContext:
// the selectables a drag runs over, in order, with the raw offsets the pointer gave in each.
package app.ui

/** Whether the start handle lies after the end one. */
enum class CrossingState { CROSSED, NOT_CROSSED, COLLAPSED }

/** Which boundaries a selection snaps to: PRIMARY words, SECONDARY paragraphs. */
enum class MoveDirection { PRIMARY, SECONDARY }

class TextLayoutInput(val text: editing.AnnotatedText)

class TextLayoutResult(val layoutInput: TextLayoutInput)

/** One selectable's text and the raw offsets of the pointer's start and end in it. */
class SelectableInfo(val selectableId: Long, val rawStartOffset: Int, val rawEndOffset: Int, val textLayoutResult: TextLayoutResult) {
    fun anchorForOffset(offset: Int) = AnchorInfo(offset, selectableId)
}

class SelectionContext(
    private val infos: List<SelectableInfo>,
    private val startIndex: Int,
    private val endIndex: Int,
    private val currentIndex: Int,
    private val startHandle: Boolean,
    private val previous: TextSelection?,
) {
    fun start() = infos[startIndex]
    fun end() = infos[endIndex]
    fun currentInfo() = infos[currentIndex]
    fun firstInfo() = infos.first()
    fun selectableCount() = infos.size
    fun isStartHandle() = startHandle
    fun previousSelection() = previous

    fun crossingState(): CrossingState = when {
        startIndex < endIndex -> CrossingState.NOT_CROSSED
        startIndex > endIndex -> CrossingState.CROSSED
        else -> start().rawStartOffset.compareTo(end().rawEndOffset).let {
            if (it < 0) CrossingState.NOT_CROSSED else if (it > 0) CrossingState.CROSSED else CrossingState.COLLAPSED
        }
    }

    /** Runs [visitor] on the selectables between the first and the last. */
    fun visitInfos(visitor: (SelectableInfo) -> Unit) {
        for (i in 1 until infos.size - 1) visitor(infos[i])
    }
}
