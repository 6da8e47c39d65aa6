package notes

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import repository.Repository

/** Loads the note history into [uiState] (TaskCoroutine case 21). */
class NoteListViewModel(val repository: Repository) : ViewModel() {
    val uiState = MutableStateFlow(NoteListState())
}
