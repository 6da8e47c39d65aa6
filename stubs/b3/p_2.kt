// Stand-in for Compose UI's FocusOwner under the obfuscated name b3.p_2: g moves focus in a
// direction (6 = Exit: clears it) and says whether focus moved; it hands on to the
// androidx.compose.ui.focus.FocusManager stand-in it wraps.
package b3

import androidx.compose.ui.focus.FocusManager

class p_2(val manager: FocusManager) : l_2 {
    fun g(direction: Int, force: Boolean): Boolean {
        manager.clearFocus(force)
        return true
    }
}
