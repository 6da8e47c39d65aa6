// Stand-in for androidx.activity's ComponentActivity internals under invented names in app.view:
// HostActivity (the activity with its lazily made pieces), StateHolder (the fully-drawn reporter's
// state: a lock and whether it is ready), FullyDrawnReporter (the back dispatcher made on first
// use), DrawCallback (the observer that hands it the back invoker), the fully-drawn helper that
// takes it, and AnimationRunner (the activity's fallback action).
package app.view

import androidx.activity.ComponentActivity

abstract class HostActivity : ComponentActivity() {
    abstract val stateHolder: Lazy<StateHolder>
    abstract val stateFactory: Any?
    abstract val fullyDrawnHelper: FullyDrawnHelper
}

class StateHolder(@JvmField val executor: Any?, @JvmField val onReady: () -> Any?) {
    @JvmField val lock = Any()
    @JvmField var isReady = false
}

class FullyDrawnReporter(@JvmField val fallback: Runnable)

class DrawCallback(@JvmField val reporter: FullyDrawnReporter, @JvmField val activity: HostActivity)

interface FullyDrawnHelper {
    fun addCallback(callback: DrawCallback)
}

/** Kind 1: the activity's fallback back action, finishing it. */
class AnimationRunner(@JvmField val activity: HostActivity, @JvmField val kind: Int) : Runnable {
    override fun run() = activity.finish()
}
