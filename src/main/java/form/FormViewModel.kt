package form

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A form of one text and, when its config enables it, an extra value (b1.i0_2 case 1): its state
 * and what submitting does.
 */
class FormViewModel(val submit: suspend (String, String?) -> Unit) : ViewModel() {
    /**
     * Starts with a null config, so the extra value stays unknown until loaded.
     */
    val uiState = MutableStateFlow(FormUiState())
}
