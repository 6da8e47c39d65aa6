package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A one-field form; a new input clears the last result and error (LambdaAction case 18). */
class FormViewModel : ViewModel() {
    /**
     * Starts with empty input, no result and no error.
     */
    val uiState = MutableStateFlow(FormUiState())
}
