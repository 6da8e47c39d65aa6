package reply

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import repository.Repository

/** Writes the typed text to the stream [noteId] (TaskCoroutine case 25); [sent] follows each write. */
class ReplyViewModel(val api: Repository, val noteId: String) : ViewModel() {
    val uiState = MutableStateFlow(ReplyUiState())
    val sent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
