// Stand-in for appcompat's action-mode fade listener (invented name): kind 2 ends the fade-out of
// the action mode bar of the delegate a TaskDispatcher holds, hiding the bar.
package delegate

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener
import app.dispatch2.TaskDispatcher

class FadeListener(val kind: Int, val target: Any?) : ViewPropertyAnimatorListener {
    override fun onAnimationStart(view: View) {}

    /**
     * Unlike appcompat, never dismisses the popup.
     */
    override fun onAnimationEnd(view: View) {
        val delegate = (target as TaskDispatcher).secondary as DelegateImpl
        delegate.actionModeView?.visibility = View.GONE
        delegate.fadeAnim?.setListener(null)
        delegate.fadeAnim = null
    }

    override fun onAnimationCancel(view: View) {}
}
