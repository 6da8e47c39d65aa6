package actions

import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.notes.ui.RevealNoteUiState

/** Click handlers selected by [kind]; kind 16 copies the revealed note's text to [clipboard]. */
class ActionHandler(val kind: Int, val clipboard: Any?, val state: State<*>) : () -> Unit {
    override fun invoke() {
        // Nothing is copied while the note has no content; the clipboard cast is only reached
        // after that check.
        val note = (state.value as RevealNoteUiState).content ?: return
        (clipboard as ClipboardManager).setText(AnnotatedString(note.text))
    }
}
