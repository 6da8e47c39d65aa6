package reply

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import repository.Repository

/** Writes the typed text to the stream [streamId] (TaskCoroutine case 25); [sent] follows each write. */
class ReplyViewModel(val repository: Repository, val streamId: String) : ViewModel() {
    val uiState = MutableStateFlow(ReplyUiState())
    /**
     * One spare slot lets tryEmit succeed while a collector is busy; nothing is replayed.
     */
    val sent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
