package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The unlock screen's state; showUnlockError (app.ui) clears the error once shown. */
class UnlockViewModel : ViewModel() {
    /**
     * An equal UnlockUiState is not emitted again, so the same error set twice shows once.
     */
    val state = MutableStateFlow(UnlockUiState())
}
