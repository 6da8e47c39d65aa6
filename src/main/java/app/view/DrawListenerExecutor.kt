/*
 * Runs work handed to execute on the next draw of the host activity's decor view, through an
 * OnDrawListener that registerOnDraw attaches at most once. After a task runs and the state holder
 * reports ready, or once ten seconds after construction pass with nothing pending, onDraw clears
 * registered and posts run, which removes the listener.
 */
package app.view

import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.f0_2
import java.util.concurrent.Executor

class DrawListenerExecutor(val activity: HostActivity) : android.view.ViewTreeObserver.OnDrawListener, Runnable, Executor {

    val deadlineMillis: Long = SystemClock.uptimeMillis() + 10000

    var registered = false
    var pendingRunnable: Runnable? = null

    fun registerOnDraw(view: View) {
        if (!registered) {
            registered = true
            view.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(runnable: Runnable) {
        pendingRunnable = runnable
        val decorView = activity.window.decorView
        if (registered) {
            // invalidate must be called on the UI thread; other threads request the same redraw
            // with postInvalidate.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate()
            } else {
                decorView.postInvalidate()
            }
        } else {
            decorView.postOnAnimation(f0_2(1, this))
        }
    }

    override fun onDraw() {
        val task = pendingRunnable
        if (task != null) {
            task.run()
            pendingRunnable = null
            val holder = activity.stateHolder.value as StateHolder
            val isReady = synchronized(holder.lock) { holder.isReady }
            if (isReady) {
                registered = false
                // Removal is posted rather than done here because the view tree rejects removing
                // an OnDrawListener during onDraw.
                activity.window.decorView.post(this)
            }
        } else if (SystemClock.uptimeMillis() > deadlineMillis) {
            registered = false
            activity.window.decorView.post(this)
        }
    }

    // Unregister the listener from the view tree observer
    override fun run() {
        val view = activity.window.decorView
        view.viewTreeObserver.removeOnDrawListener(this)
    }
}
