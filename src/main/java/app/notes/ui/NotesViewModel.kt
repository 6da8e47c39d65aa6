package app.notes.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.TaskCoroutine
import app.ui.WorkContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.Repository

/** The notes created on this device (the Room history), newest first. */
class NotesViewModel(val repository: Repository) : ViewModel() {
    val uiState = MutableStateFlow(HistoryUiState())

    /** Reads the history anew (TaskCoroutine case 21). */
    fun load() {
        // Each call launches its own run in viewModelScope, so two loads can overlap. Both are
        // cancelled when the view model is cleared.
        viewModelScope.launch { TaskCoroutine(null, this@NotesViewModel, 21).run(this) }
    }

    /** Empties the history (WorkContinuation case 11). */
    fun clear() {
        // Like load, this runs in viewModelScope and ends when the view model is cleared.
        viewModelScope.launch { WorkContinuation(11, this@NotesViewModel).invoke(null) }
    }
}

/** WorkContinuation's name for the history view model. */
typealias HistoryViewModel = NotesViewModel
