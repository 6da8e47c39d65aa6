// Stand-in for Compose foundation's text KeyMapping under the invented names selection.KeyMappings
// and selection.KeyCommand: which command a hardware key event asks for (Ctrl+C, Ctrl+Insert or
// the copy key ask for a copy).
package selection

import android.view.KeyEvent

enum class KeyCommand { COPY }

fun interface KeyMapping {
    fun map(event: KeyEvent): KeyCommand?
}

object KeyMappings {
    @JvmField
    val DEFAULT = KeyMapping { e ->
        val copy = e.keyCode == KeyEvent.KEYCODE_COPY ||
            e.isCtrlPressed && (e.keyCode == KeyEvent.KEYCODE_C || e.keyCode == KeyEvent.KEYCODE_INSERT)
        // Only copy is mapped here; foundation's mapping also gives paste, cut and more.
        if (copy) KeyCommand.COPY else null
    }
}
