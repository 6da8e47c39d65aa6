package app.submit

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A submission of two values for [reference] (TaskContinuation kind 20 runs it): its state and the
 * repository that takes it.
 */
class SubmitViewModel(val repository: Repository, val reference: String) : ViewModel() {
    /**
     * Starts idle with no error until a submission updates it.
     */
    val state = MutableStateFlow(SubmitUiState())

    fun interface Repository {
        // Success carries Unit, so a submission returns no data, only success or failure.
        suspend fun submit(first: String, second: String, reference: String): Result<Unit>
    }
}
