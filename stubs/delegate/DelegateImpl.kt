// Stand-in for appcompat's AppCompatDelegateImpl as its action-mode code reads it (invented name):
// the window, the sub-decor, the action mode shown in it, its bar view and popup, and the fade.
package delegate

import actionmode.SupportActionMode
import android.view.View
import android.view.Window
import android.widget.PopupWindow
import androidx.core.view.ViewPropertyAnimatorCompat

open class DelegateImpl(val window: Window, val subDecor: View) {
    var actionMode: SupportActionMode? = null
    var actionModeView: View? = null
    var actionModePopup: PopupWindow? = null
    var fadeAnim: ViewPropertyAnimatorCompat? = null

    /** Shows the popup over the anchor once the window is laid out. */
    val showActionModePopup = Runnable {
        // Shows without ending or starting a fade, unlike appcompat.
        actionModePopup?.showAtLocation(actionModeView, android.view.Gravity.TOP or android.view.Gravity.FILL_HORIZONTAL, 0, 0)
    }

    /** Called once the action mode is gone; the activity's hook. */
    open fun onActionModeCleared() {}
}
