// Stand-in for navigation-runtime's NavBackStackEntryImpl under an invented name: an entry's
// arguments, and its saved state written out on save (savedStateController is this part itself).
package navigation

import android.os.Bundle

class EntryState(private val entry: BackStackEntry) {
    fun arguments(): Bundle? = entry.arguments

    val savedStateController get() = this

    fun performSave(outBundle: Bundle) {
        entry.savedState?.let(outBundle::putAll)
    }
}
