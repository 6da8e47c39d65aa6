// Stand-in for appcompat's SupportActionModeWrapper.CallbackWrapper (invented name): hands a
// support action mode's callbacks to a framework ActionMode.Callback, wrapping the support mode in
// a framework ActionMode (one wrapper per mode) and keeping one framework Menu per support menu.
package registry

import actionmode.SupportActionMode
import android.content.Context
import android.view.ActionMode
import androidx.appcompat.view.SupportActionModeWrapper
import containers.SimpleMap

class ActionModeCallbackWrapper(val context: Context, val callback: ActionMode.Callback) {
    val menus = SimpleMap()
    private val modes = HashMap<SupportActionMode, ActionMode>()

    fun wrap(mode: SupportActionMode): ActionMode = modes.getOrPut(mode) { SupportActionModeWrapper(context, mode) }
}
