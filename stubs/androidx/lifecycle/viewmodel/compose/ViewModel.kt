// Stand-in for lifecycle-viewmodel-compose: viewModel() asks the real ViewModelProvider of the
// composition's owner (the activity, whose default factory is Hilt's).
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

val LocalViewModelStoreOwner = compositionLocalOf { Composition.current?.context as? ViewModelStoreOwner }

@Composable
inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "no ViewModelStoreOwner" },
    key: String? = null,
): VM = ViewModelProvider(viewModelStoreOwner).let { if (key == null) it[VM::class.java] else it[key, VM::class.java] }
