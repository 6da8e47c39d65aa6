// Stand-in for navigation-runtime's NavViewModelStoreProvider under an invented name: one
// ViewModelStore per back-stack entry id, cleared when the entry goes.
package navigation

import androidx.lifecycle.ViewModelStore

class NavViewModelStore {
    private val stores = HashMap<String, ViewModelStore>()

    fun getViewModelStore(backStackEntryId: String): ViewModelStore = stores.getOrPut(backStackEntryId) { ViewModelStore() }

    fun clear(backStackEntryId: String) {
        stores.remove(backStackEntryId)?.clear()
    }
}
