// Stand-in for Compose foundation's selection adjustment helpers (invented names in the merged
// code): snapping both ends to word (PRIMARY) or paragraph (SECONDARY) boundaries, anchoring the
// dragged handle at its raw offset, moving an anchor, and the middle-selectable check that a
// selection over empty texts covers nothing.
package app.ui

import java.text.BreakIterator
import kotlin.jvm.internal.Ref

private fun boundary(text: String, offset: Int, direction: MoveDirection, forward: Boolean): Int {
    if (direction == MoveDirection.SECONDARY) {
        return if (forward) text.indexOf('\n', offset).let { if (it < 0) text.length else it }
        else text.lastIndexOf('\n', (offset - 1).coerceAtLeast(0)).let { if (it < 0) 0 else it + 1 }
    }
    val words = BreakIterator.getWordInstance().apply { setText(text) }
    val at = offset.coerceIn(0, text.length)
    if (words.isBoundary(at)) return at
    return if (forward) words.following(at) else words.preceding(at)
}

fun adjustToBoundaries(context: SelectionContext, direction: MoveDirection): TextSelection {
    val crossed = context.crossingState() == CrossingState.CROSSED
    val start = context.start()
    val end = context.end()
    val startText = start.textLayoutResult.layoutInput.text.text
    val endText = end.textLayoutResult.layoutInput.text.text
    return TextSelection(
        start.anchorForOffset(boundary(startText, start.rawStartOffset, direction, crossed)),
        end.anchorForOffset(boundary(endText, end.rawEndOffset, direction, !crossed)),
        crossed,
    )
}

/** The anchor of the dragged handle at its raw offset in [info]; [previous] is where it was. */
fun adjustAnchor(context: SelectionContext, info: SelectableInfo, previous: AnchorInfo): AnchorInfo =
    info.anchorForOffset(if (context.isStartHandle()) info.rawStartOffset else info.rawEndOffset)

fun moveAnchor(anchor: AnchorInfo, info: SelectableInfo, offset: Int): AnchorInfo = anchor.copy(offset = offset, selectableId = info.selectableId)

/** Clears [result] when a visited selectable has text (kind 0). */
class SelectableCheck(val result: Ref.BooleanRef, val kind: Int) : (SelectableInfo) -> Unit {
    override fun invoke(info: SelectableInfo) {
        if (info.textLayoutResult.layoutInput.text.text.isNotEmpty()) result.element = false
    }
}
