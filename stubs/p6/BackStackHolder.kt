// Stand-ins for navigation's back-stack internals under invented names in p6: the controller's
// host state with its current entry and entries, and an entry's lifecycle part (NavArguments): the
// host's state, and refresh setting the entry's state to it, capped at the entry's maximum.
package p6

import androidx.lifecycle.Lifecycle

class BackStackHolder(@JvmField val entries: List<m6.BackStackEntry>) {
    @JvmField var state: Lifecycle.State? = null
    @JvmField var current: Any? = null
}

class LifecycleHolder {
    @JvmField var hostLifecycleState: Lifecycle.State = Lifecycle.State.INITIALIZED
}

class NavArguments(@JvmField val maxLifecycle: Lifecycle.State = Lifecycle.State.RESUMED) {
    @JvmField val lifecycleRegistry = LifecycleHolder()
    @JvmField var hostLifecycleState: Lifecycle.State = Lifecycle.State.INITIALIZED

    var currentState: Lifecycle.State = Lifecycle.State.INITIALIZED
        private set

    fun refresh() {
        currentState = minOf(hostLifecycleState, maxLifecycle)
    }
}
