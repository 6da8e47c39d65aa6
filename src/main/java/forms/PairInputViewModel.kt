package forms

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A two-field form; [submit] gets both trimmed fields (DispatchFunction kind 21). */
class PairInputViewModel(val submit: suspend (String, String) -> Unit) : ViewModel() {
    /**
     * Both fields start as empty strings before any edit.
     */
    val state = MutableStateFlow(PairInputState())
}
