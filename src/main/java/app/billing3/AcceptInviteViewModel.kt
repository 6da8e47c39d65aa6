package app.billing3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import teams.TeamRepository
import javax.inject.Inject

@HiltViewModel
class AcceptInviteViewModel @Inject constructor(
    private val repository: TeamRepository,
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
    val uiState: StateFlow<AcceptInviteUiState> = mutableState.asStateFlow()
}
