// Stand-in for androidx.compose.ui.platform's LocalFocusManager: there is no focus without views
// (see androidx.compose.ui.focus), so the manager moves and clears nothing.
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

val LocalFocusManager = staticCompositionLocalOf<FocusManager> {
    object : FocusManager {
        /**
         * Always false; Compose's moves focus.
         */
        override fun moveFocus(focusDirection: FocusDirection) = false
        override fun clearFocus(force: Boolean) {}
    }
}
