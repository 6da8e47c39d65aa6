package notes

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import repository.Repository

/** Opens a note by its token and maps failures to messages (TaskCoroutine case 22). */
class NoteViewModel(val repository: Repository) : ViewModel() {
    /**
     * Starts empty: no note, no error, and not loading.
     */
    val uiState = MutableStateFlow(NoteUiState(null, null, false))
}
