package app.notes.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dao.NoteHistoryDao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.Repository

/** The notes created on this device (the Room history), newest first. */
class NotesViewModel(val repository: Repository) : ViewModel() {
    val uiState = MutableStateFlow(HistoryUiState())

    fun load() {
        viewModelScope.launch { uiState.value = HistoryUiState(repository.loadNoteHistory()) }
    }

    /** Empties the history (what WorkContinuation case 11 does for its caller). */
    fun clear() {
        viewModelScope.launch {
            (repository.secondary as NoteHistoryDao).clear()
            uiState.value = HistoryUiState()
        }
    }
}

/** WorkContinuation's name for the history view model. */
typealias HistoryViewModel = NotesViewModel
