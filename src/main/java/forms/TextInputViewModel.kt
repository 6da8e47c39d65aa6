package forms

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A one-field form; [submit] gets the trimmed field (DispatchFunction kind 22). */
class TextInputViewModel(val submit: suspend (String) -> Unit) : ViewModel() {
    /**
     * The field starts as an empty string before any edit.
     */
    val state = MutableStateFlow(TextInputState())
}
