// Stand-in for navigation-runtime's NavBackStackEntry under an invented name: one visit of a
// destination with its arguments, the host's lifecycle state, the store of its view models, its id
// and its saved state.
package navigation

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import host.NavContext

class BackStackEntry(
    val context: NavContext?,
    val destination: NavDestination,
    val arguments: Bundle?,
    var hostLifecycleState: Lifecycle.State,
    val viewModelStoreProvider: NavViewModelStore?,
    val id: String,
    val savedState: Bundle?,
) {
    /** Its saved-state part. */
    val state get() = EntryState(this)
}
