package app.billing3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.WorkContinuation
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import teams.TeamRepository
import javax.inject.Inject

@HiltViewModel
class AcceptInviteViewModel @Inject constructor(
    val repository: TeamRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The token must be present in the saved state; a missing value throws when the view model is
     * created.
     */
    val token: String = checkNotNull(savedStateHandle["token"])

    /**
     * Starts idle, with no error and no accepted team.
     */
    private val mutableState = MutableStateFlow(AcceptInviteUiState(isAccepting = false, errorMessage = null, acceptedTeamId = null))
    val uiState: MutableStateFlow<AcceptInviteUiState> = mutableState

    /**
     * Accepts the invite (WorkContinuation case 13); on success acceptedTeamId is the team joined,
     * otherwise the failure's message is shown.
     */
    fun accept() {
        mutableState.update { it.copy(isAccepting = true, errorMessage = null) }
        viewModelScope.launch { WorkContinuation(13, this@AcceptInviteViewModel).invoke(null) }
    }

    /** Called once the error has been shown. */
    fun clearError() {
        mutableState.update { it.copy(errorMessage = null) }
    }
}
