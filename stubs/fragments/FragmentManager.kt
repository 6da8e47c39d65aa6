// Stand-in for the fragment library's FragmentManager as its lifecycle-callback dispatch reads it
// (invented name): the host and its activity, the parent fragment whose own manager dispatches
// first, and this manager's dispatcher (TaskDispatcher kind 8).
package fragments

import android.app.Activity
import app.dispatch2.TaskDispatcher

class FragmentManager(val host: Host, val parent: ParentFragment?) {
    val lifecycleDispatcher = TaskDispatcher(this)

    class Host(val activity: Activity?)

    /** The fragment this manager's fragments are nested in. */
    class ParentFragment(private val manager: FragmentManager) {
        fun parentManager(): FragmentManager = manager
    }
}
