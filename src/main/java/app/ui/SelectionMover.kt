/*
 * Computes a text selection from a SelectionContext according to kind. Kind 0 anchors both points
 * at their raw offsets. Kinds 1 and 2 snap both points through adjustToBoundaries in the primary
 * or secondary direction. Any other kind adjusts only the dragged handle against the previous
 * selection. In that last mode, a selection that would cover nothing in a single selectable with
 * non-empty text is widened to the neighbouring break. The previous selection is returned
 * unchanged when the dragged handle did not move.
 */
package app.ui

import editing.findFollowingBreak
import editing.findPrecedingBreak
import kotlin.jvm.internal.Ref

/**
 * kind picks the strategy in computeSelection.
 */
class SelectionMover(val kind: Int) {
    fun computeSelection(context: SelectionContext): TextSelection {
        when (kind) {
            // No snapping is applied here. The handles count as crossed only when the context
            // reports CROSSED.
            KIND_CHARACTER -> {
                val startPoint = context.start()
                val endPoint = context.end()
                return TextSelection(
                    startPoint.anchorForOffset(startPoint.rawStartOffset),
                    endPoint.anchorForOffset(endPoint.rawEndOffset),
                    context.crossingState() == app.ui.CrossingState.CROSSED
                )
            }
            1 -> {
                return adjustToBoundaries(context, app.ui.MoveDirection.PRIMARY)
            }
            2 -> {
                return adjustToBoundaries(context, app.ui.MoveDirection.SECONDARY)
            }
            else -> {
                // With no previous selection there is no handle to adjust, so this falls back to
                // primary boundary snapping.
                val currentSelection = context.previousSelection()
                var newSelection: app.ui.TextSelection
                if (currentSelection == null) {
                    newSelection = adjustToBoundaries(context, app.ui.MoveDirection.PRIMARY)
                } else {
                    newSelection = currentSelection
                    var startPoint = currentSelection.start
                    var previousPoint = currentSelection.end
                    val movedPoint: app.ui.AnchorInfo
                    val endPoint: app.ui.AnchorInfo
                    // When the start handle moves, previousPoint becomes the old start, so the
                    // check below compares the moved handle with its own earlier anchor. The end
                    // point keeps its old anchor.
                    if (context.isStartHandle()) {
                        movedPoint = adjustAnchor(context, context.start(), startPoint)
                        endPoint = previousPoint
                        previousPoint = startPoint
                        startPoint = movedPoint
                    } else {
                        endPoint = adjustAnchor(context, context.end(), previousPoint)
                        movedPoint = endPoint
                    }
                    // Only a handle that actually moved changes the selection.
                    if (movedPoint != previousPoint) {
                        // For example, with COLLAPSED, a start offset of 9 and an end offset of 4
                        // counts as crossed.
                        val isCrossed = context.crossingState() == app.ui.CrossingState.CROSSED ||
                            (context.crossingState() == app.ui.CrossingState.COLLAPSED && startPoint.offset > endPoint.offset)
                        newSelection = app.ui.TextSelection(startPoint, endPoint, isCrossed)
                        var shouldCrossParagraph = false
                        val selectionStart = newSelection.start
                        val selectionEnd = newSelection.end
                        val boundsReached: Boolean
                        // boundsReached means the selection covers nothing. Within one selectable
                        // that is equal offsets. Across selectables, the leading point must sit at
                        // offset 0 and the other at the full length of the first text; the visitor
                        // then starts from true and may clear it.
                        if (selectionStart.selectableId == selectionEnd.selectableId) {
                            boundsReached = selectionStart.offset == selectionEnd.offset
                        } else {
                            val crossed = newSelection.handlesCrossed
                            if ((if (crossed) selectionStart else selectionEnd).offset == 0) {
                                val otherPoint = if (crossed) selectionEnd else selectionStart
                                if (context.firstInfo().textLayoutResult.layoutInput.text.text.length == otherPoint.offset) {
                                    val result = Ref.BooleanRef()
                                    result.element = true
                                    context.visitInfos(SelectableCheck(result, 0))
                                    boundsReached = result.element
                                } else {
                                    boundsReached = false
                                }
                            } else {
                                boundsReached = false
                            }
                        }

                        // Widening applies only with at most one selectable, an existing previous
                        // selection and non-empty text, so dragging cannot leave the selection
                        // empty.
                        if (boundsReached) {
                            val text = context.currentInfo().textLayoutResult.layoutInput.text.text
                            if (context.selectableCount() <= 1 && context.previousSelection() != null && text.isNotEmpty()) {
                                val info = context.currentInfo()
                                val infoText = info.textLayoutResult.layoutInput.text.text
                                val offset = info.rawStartOffset
                                val length = infoText.length

                                // At offset 0 only a following break exists, so the handle jumps
                                // forward. A start handle then lies after the end, so the
                                // selection is crossed; an end handle moving forward is not.
                                if (offset == 0) {
                                    val nextBreak = findFollowingBreak(0, infoText)
                                    if (context.isStartHandle()) {
                                        newSelection = newSelection.copy(start = moveAnchor(newSelection.start, info, nextBreak), handlesCrossed = true)
                                    } else {
                                        newSelection = newSelection.copy(end = moveAnchor(newSelection.end, info, nextBreak), handlesCrossed = false)
                                    }
                                } else if (offset == length) {
                                    // At the end of the text only a preceding break exists, so the
                                    // handle moves back. A start handle moving back stays before
                                    // the end, so it is not crossed; an end handle moving back is
                                    // crossed.
                                    val previousBreak = findPrecedingBreak(length, infoText)
                                    if (context.isStartHandle()) {
                                        newSelection = newSelection.copy(start = moveAnchor(newSelection.start, info, previousBreak), handlesCrossed = false)
                                    } else {
                                        newSelection = newSelection.copy(end = moveAnchor(newSelection.end, info, previousBreak), handlesCrossed = true)
                                    }
                                } else {
                                    // In mid-text, with an uncrossed previous selection, the start
                                    // handle goes back to the preceding break and the end handle
                                    // forward to the following one. A crossed previous selection
                                    // swaps both directions and keeps the result crossed.
                                    val previous = context.previousSelection()
                                    if (previous != null && previous.handlesCrossed) {
                                        shouldCrossParagraph = true
                                    }
                                    val targetOffset = if (context.isStartHandle() xor shouldCrossParagraph) {
                                        findPrecedingBreak(offset, infoText)
                                    } else {
                                        findFollowingBreak(offset, infoText)
                                    }
                                    if (context.isStartHandle()) {
                                        newSelection = newSelection.copy(start = moveAnchor(newSelection.start, info, targetOffset), handlesCrossed = shouldCrossParagraph)
                                    } else {
                                        newSelection = newSelection.copy(end = moveAnchor(newSelection.end, info, targetOffset), handlesCrossed = shouldCrossParagraph)
                                    }
                                }
                            }
                        }
                    }
                }
                // This is either the untouched previous selection, the rebuilt one, or the widened
                // copy.
                return newSelection
            }
        }
    }

    companion object {
        const val KIND_CHARACTER = 0
    }
}
