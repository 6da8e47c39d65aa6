// Stand-in for Compose foundation's text-field selection manager (invented name in the merged
// code): the state that mouse-driven selection reads and writes. No text layout happens here,
// so a selection update keeps what the field holds.
package app.ui

import editing.FieldValue
import field.HandleState
import text.SelectionRange

/** Where a text layout exists for the field. */
interface FieldLayoutState {
    fun layoutResult(): Any?
}

/** How a selection update snaps to characters, words or paragraphs. */
enum class AdjustMode { PLAIN, WORD, PARAGRAPH }

object AdjustModes {
    @JvmField val PLAIN = AdjustMode.PLAIN
}

/** Mouse selection callbacks of a text field. */
interface SeekHandler {
    fun seekToStart(pos: Long): Boolean
    fun seek(pos: Long, extras: AdjustMode): Boolean
    fun seekAndPlay(pos: Long, extras: AdjustMode, bufferSize: Int): Boolean
    fun seekToPosition(pos: Long): Boolean
    fun releaseSelection()
}

open class SelectionController(
    var value: FieldValue = FieldValue(""),
    var fieldState: FieldLayoutState? = null,
) {
    var focusRequester: Any? = null
    var lastDragOffset: Long = -1
    var dragBeginPosition: Long = 0
    var enabled: Boolean = true
    var isActive: Boolean = false
        private set
    var currentHandleState: HandleState = HandleState.None
        private set

    fun isEnabled(): Boolean = enabled
    fun currentValue(): FieldValue = value
    fun setActive(active: Boolean) {
        isActive = active
    }
    fun setHandleState(state: HandleState) {
        currentHandleState = state
    }

    companion object {
        /** Moves the selection to [offset] (both ends, packed as start shl 32 or end) and returns it. */
        @JvmStatic
        fun updateSelection(
            manager: SelectionController,
            value: FieldValue,
            offset: Long,
            isStartHandle: Boolean,
            previousHandle: Boolean,
            adjustment: AdjustMode,
            isTouch: Boolean,
        ): Long {
            // adjustment is ignored here, unlike Compose, which snaps the selection by it.
            val position = offset.coerceIn(0L, value.annotatedText.text.length.toLong())
            val range = SelectionRange.pack(position.toInt(), position.toInt())
            manager.value = value.copy(selection = range)
            return range
        }

        @JvmStatic
        fun finishDrag(manager: SelectionController, restore: SelectionRange?) {
            manager.setActive(false)
            if (restore != null) manager.value = manager.value.copy(selection = restore.packed)
        }
    }

    /** The text [copy] put on the clipboard last. */
    var clipboardText: String? = null

    /** Copies the selected text, if any, to [clipboardText]. */
    fun copy() {
        val start = (value.selection ushr 32).toInt()
        val end = value.selection.toInt()
        if (start != end) clipboardText = value.annotatedText.text.substring(minOf(start, end), maxOf(start, end))
    }

    /** The selection over selectables (SelectionContainer's) and the handle being dragged, if any. */
    var selection: TextSelection? = null
    var dragging: editing.HandleKind? = null

    fun currentSelection(): TextSelection? = selection
    fun draggingHandle(): editing.HandleKind? = dragging
}

