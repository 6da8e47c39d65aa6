// Stand-in for AndroidX Lifecycle's view-tree lookups under the obfuscated name p0_2.
package androidx.lifecycle

import android.view.View

object p0_2 {
    /** The ViewModelStoreOwner set on [view] or on a parent of it (findViewTreeViewModelStoreOwner). */
    @JvmStatic
    fun e(view: View): a1_2? =
        view.findViewTreeViewModelStoreOwner()?.let { it as? a1_2 ?: object : a1_2, ViewModelStoreOwner by it {} }

    /** f: the store [owner]'s view models (its saved-state handles among them) are kept in. */
    @JvmStatic
    fun f(owner: a1_2): ViewModelStore = owner.viewModelStore

    /** g: [viewModel]'s viewModelScope. */
    @JvmStatic
    fun g(viewModel: ViewModel) = viewModel.viewModelScope
}
