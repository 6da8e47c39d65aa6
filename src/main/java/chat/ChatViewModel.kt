package chat

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import repository.StreamRepository

/** Follows a stream's messages (TaskCoroutine case 26 joins it and collects them). */
class ChatViewModel(val repository: StreamRepository) : ViewModel() {
    /**
     * Starts with no messages, and each update replaces the whole ChatUiState.
     */
    val uiState = MutableStateFlow(ChatUiState())
}
