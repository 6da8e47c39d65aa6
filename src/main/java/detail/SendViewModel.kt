package detail

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import notes.SendUiState
import repository.Repository

/** Sends a note to the account's own devices (LambdaAction 14 launches TaskCoroutine case 20). */
class SendViewModel(val repository: Repository) : ViewModel() {
    /**
     * Starts idle: not sending, no error, send state SelfSendIdle.
     */
    val uiState = MutableStateFlow(SendUiState())
}
