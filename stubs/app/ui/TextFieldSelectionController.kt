// Stand-in for Compose foundation's TextFieldSelectionManager as the magnifier reads it, under the
// invented name app.ui.TextFieldSelectionController: the drag position, the shown text, the handle
// being dragged, the value, the offset mapping and the field's layout (none until a layout is
// made; nothing is laid out here).
package app.ui

import androidx.compose.runtime.mutableStateOf
import geometry.PackedOffset
import text.AnnotatedText

class TextFieldSelectionController(var value: TextValue, val offsetMapping: OffsetMapping = OffsetMapping { it }) {
    /** A field's text and selection (start high, end low). */
    class TextValue(val text: String, val selection: Long)

    fun interface OffsetMapping {
        fun toTransformed(offset: Int): Int
    }

    /** A laid-out paragraph set: lines by offset and their vertical bounds. */
    interface Paragraphs {
        fun lineForOffset(offset: Int): Int
        fun lineTop(line: Int): Float
        fun lineBottom(line: Int): Float
    }

    interface LayoutResult {
        val paragraphs: Paragraphs
        fun lineLeft(line: Int): Float
        fun lineRight(line: Int): Float
    }

    /** The field's layout and where it sits (translate maps a window position into it). */
    interface LayoutProxy {
        val value: LayoutResult
        fun translate(position: Long): Long
    }

    class Delegate(val text: AnnotatedText?)

    class EditState(val delegate: Delegate, private val layout: LayoutProxy?) {
        fun layoutProxy(): LayoutProxy? = layout
    }

    var editState: EditState? = null
    var drag: PackedOffset? = null
    var shownText: AnnotatedText? = null
    val handleState = mutableStateOf<Any?>(null)

    fun dragPosition(): PackedOffset? = drag
    fun transformedText(): AnnotatedText? = shownText
    fun textValue(): TextValue = value
}
