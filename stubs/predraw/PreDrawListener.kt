// Stand-in for core-splashscreen's pre-draw listener (invented name): holds drawing while the
// condition the splash dispatcher (TaskDispatcher kind 23) keeps says so, then removes itself.
package predraw

import android.view.View
import android.view.ViewTreeObserver
import app.dispatch2.TaskDispatcher
import screen.KeepOnScreenCondition

class PreDrawListener(val dispatcher: TaskDispatcher, val view: View, val kind: Int) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if ((dispatcher.secondary as KeepOnScreenCondition).b()) return false
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
