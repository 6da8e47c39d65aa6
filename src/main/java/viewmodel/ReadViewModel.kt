package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The read screen's state; showReadError (app.ui) clears the error once shown. */
class ReadViewModel : ViewModel() {
    /**
     * An equal ReadUiState is not emitted again, so the same error set twice shows once.
     */
    val state = MutableStateFlow(ReadUiState())
}
