// Stand-in for androidx.compose.ui.focus: there is no focus without views, so moving or clearing
// it does nothing.
package androidx.compose.ui.focus

enum class FocusDirection { Next, Previous, Up, Down }

interface FocusManager {
    fun moveFocus(focusDirection: FocusDirection): Boolean
    fun clearFocus(force: Boolean = false)
}
