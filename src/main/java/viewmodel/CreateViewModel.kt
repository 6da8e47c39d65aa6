package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The create screen's state; showCreateError (app.ui) clears the error once shown. */
class CreateViewModel : ViewModel() {
    /**
     * A new state must differ from the current one. MutableStateFlow drops a value equal to the
     * last.
     */
    val state = MutableStateFlow(CreateUiState())
}
