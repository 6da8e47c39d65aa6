package app.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A lookup of one value by two keys (TaskContinuation kind 18 runs it): its state and the
 * repository that does the lookup.
 */
class LookupViewModel(val repository: Repository) : ViewModel() {
    val state = MutableStateFlow(LookupUiState())

    fun interface Repository {
        // The success value is Any?, so a lookup may succeed with null.
        suspend fun lookup(first: String, second: String): Result<Any?>
    }
}
