/*
 * Builds one activity value chosen by kind: 0 gives a saved-state view model factory, 2 a state
 * holder whose callback is a kind 1 initializer that reports the activity fully drawn, and any
 * other kind a fully drawn reporter.
 */
package app.view

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory

class LazyInitializer(val activity: HostActivity, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> SavedStateViewModelFactory(activity.application, activity, activity.intent?.extras)

        2 -> StateHolder(activity.stateFactory, LazyInitializer(activity, 1))

        1 -> {
            activity.reportFullyDrawn()
            Unit
        }

        else -> { // Initialize FullyDrawnReporter
            val reporter = FullyDrawnReporter(AnimationRunner(activity, 1))
            if (Build.VERSION.SDK_INT >= 33) {
                // From API 33 the draw callback is registered on the main thread, posted there
                // when called elsewhere.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    Handler(Looper.getMainLooper())
                        .post(TaskRunner(0, activity, reporter))
                } else {
                    activity.fullyDrawnHelper.addCallback(DrawCallback(reporter, activity))
                }
            }
            reporter
        }
    }
}
