// Stand-in for savedstate's SavedStateRegistryImpl state under an invented name: the owner, the
// registered providers (guarded by lock), the state restored and not yet consumed, and whether it is
// attached, restored and still allowed to save.
package registry

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import provider.StateProvider

class RegistryCore(val owner: RegistryOwner) {
    val lock = Any()
    val providers = LinkedHashMap<String, StateProvider>()
    var restoredState: Bundle? = null
    var isRestored = false
    var isAttached = false
        private set
    var isAllowingSavingState = true

    fun performAttach() {
        isAttached = true
    }

    /** The owner as the registry reads it: h() is its lifecycle, whose c is the current state. */
    fun interface RegistryOwner {
        fun h(): LifecycleView
    }

    class LifecycleView(private val lifecycle: Lifecycle) {
        val c: Lifecycle.State get() = lifecycle.currentState
    }
}
