// Stand-in for navigation's NavBackStackEntryImpl under the obfuscated field Q of an entry (m6.j_2,
// the served NavBackStackEntry): whether its saved state is attached (i), its lifecycle (j, whose c
// is the current state), the entry as view-model store owner (a) and its default view-model
// factory (m).
package app.dispatch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.w0_2

class NavEntryState(entry: m6.j_2) {
    @JvmField
    val i = entry.lifecycle.currentState != Lifecycle.State.INITIALIZED

    @JvmField
    val j = LifecycleView(entry.lifecycle.currentState)

    @JvmField
    val a: ViewModelStoreOwner = entry

    @JvmField
    val m: Lazy<w0_2> = lazy { entry.defaultViewModelProviderFactory }

    class LifecycleView(@JvmField val c: Lifecycle.State)
}

/** The entry's state, read where the merged code reads the obfuscated field Q. */
val m6.j_2.Q: NavEntryState get() = NavEntryState(this)
