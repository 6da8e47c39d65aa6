// Stand-in for lifecycle-viewmodel-compose: viewModel() asks the real ViewModelProvider of the
// composition's owner (the activity, whose default factory is Hilt's, or a destination's back
// stack entry).
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.compositionLocalOf
import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponentManagerHolder
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reads the context, where the library falls back to the view tree.
 */
val LocalViewModelStoreOwner = compositionLocalOf { Composition.current?.context as? ViewModelStoreOwner }

/**
 * Takes no factory or extras, unlike the library.
 */
@Composable
inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "no ViewModelStoreOwner" },
    key: String? = null,
): VM = providerOf(viewModelStoreOwner).let { if (key == null) it[VM::class.java] else it[key, VM::class.java] }

/**
 * A back stack entry's view models come from Hilt's factory (with the entry's arguments in their
 * SavedStateHandle) when the activity is a Hilt entry point, as hiltViewModel() does.
 */
fun providerOf(owner: ViewModelStoreOwner): ViewModelProvider {
    val activity = Composition.current?.context
    return if (owner is NavBackStackEntry && activity is Activity && activity is GeneratedComponentManagerHolder)
        ViewModelProvider(owner, HiltViewModelFactory.createInternal(activity, owner, owner.arguments, owner.defaultViewModelProviderFactory))
    else ViewModelProvider(owner)
}
