// Stand-in for AndroidX Lifecycle's ViewModelProvider under the obfuscated name b8.g_2: e makes one
// for an owner and factory (the mask says which arguments were given), a gets the view model of a
// class, made by the factory on first use.
package b8

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

class g_2(private val provider: ViewModelProvider) {
    fun <T : ViewModel> a(modelClass: KClass<T>): T = provider[modelClass.java]

    companion object {
        @JvmStatic
        fun e(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, mask: Int) = g_2(ViewModelProvider(owner, factory))
    }
}
