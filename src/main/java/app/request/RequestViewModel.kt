package app.request

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A request with two values (TaskContinuation kind 19 runs it): its state and the repository that
 * sends it.
 */
class RequestViewModel(val repository: Repository) : ViewModel() {
    val state = MutableStateFlow(RequestUiState())

    /**
     * A fun interface, so a lambda can stand in as the repository.
     */
    fun interface Repository {
        suspend fun request(first: String, second: String): Result<Any?>
    }
}
