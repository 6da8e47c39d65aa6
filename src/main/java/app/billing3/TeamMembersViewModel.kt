/*
 * Keeps the team members screen state in one flow that each method replaces with copies.
 * Construction reads teamId, then launches the role load and the member load as separate
 * coroutines, so either may finish first. Invite and removal call the repository and write success
 * or failure back into that state.
 */
package app.billing3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.WorkContinuation
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.TeamRole
import teams.TeamRepository
import javax.inject.Inject

@HiltViewModel
class TeamMembersViewModel @Inject constructor(
    val repository: TeamRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Throws IllegalStateException during construction when the saved state lacks teamId.
     */
    val teamId: Int = checkNotNull(savedStateHandle["teamId"])

    /**
     * userRole starts as MEMBER and inviteRole as "member" until the role load or the user changes
     * them.
     */
    private val mutableState = MutableStateFlow(
        TeamUiState(
            teamName = "",
            userRole = TeamRole.MEMBER,
            members = emptyList(),
            pendingInvites = emptyList(),
            isLoading = false,
            errorMessage = null,
            inviteEmail = "",
            inviteRole = "member",
            isInviting = false,
        ),
    )
    /**
     * Same object as mutableState, so collectors see every copy assigned below.
     */
    val uiState: MutableStateFlow<TeamUiState> = mutableState

    init {
        // Any exception from loadCurrentRole is caught by runCatching and becomes errorMessage;
        // isLoading is cleared here when the role finishes, regardless of the member load.
        viewModelScope.launch {
            mutableState.value = mutableState.value.copy(isLoading = true, errorMessage = null)
            runCatching { repository.loadCurrentRole(teamId) }
                .onSuccess { currentRole ->
                    mutableState.value =
                        mutableState.value.copy(
                            userRole = currentRole,
                            isLoading = false,
                            errorMessage = null,
                        )
                }.onFailure { throwable ->
                    mutableState.value =
                        mutableState.value.copy(
                            isLoading = false,
                            errorMessage = throwable.message,
                        )
                }
        }
        // Called right after the role coroutine is launched, not after it completes, so both loads
        // run side by side.
        loadMembers()
    }

    /**
     * Loads the members and open invites (WorkContinuation case 15); a failure clears the loading
     * flag and shows the message.
     */
    fun loadMembers() {
        viewModelScope.launch { WorkContinuation(15, this@TeamMembersViewModel).invoke(null) }
    }

    fun setInviteEmail(email: String) {
        mutableState.value = mutableState.value.copy(inviteEmail = email)
    }

    fun setInviteRole(role: String) {
        mutableState.value = mutableState.value.copy(inviteRole = role)
    }

    /**
     * Invites the entered address with the chosen role; on success the field clears and the list
     * reloads to show the new invite.
     */
    fun invite() {
        // This snapshot supplies the email and role, so edits made while the request runs are not
        // sent.
        val form = mutableState.value
        mutableState.value = form.copy(isInviting = true, errorMessage = null)
        viewModelScope.launch {
            repository.inviteMember(teamId, form.inviteEmail.trim(), form.inviteRole)
                .onSuccess {
                    // Only the email resets; the chosen role stays for the next invite.
                    mutableState.value = mutableState.value.copy(isInviting = false, inviteEmail = "")
                    loadMembers()
                }.onFailure { throwable ->
                    mutableState.value = mutableState.value.copy(isInviting = false, errorMessage = throwable.message)
                }
        }
    }

    /** Called once the message has been shown. */
    fun clearMessage() {
        mutableState.value = mutableState.value.copy(errorMessage = null)
    }

    /**
     * On success the member is dropped locally by id without reloading; an id not in the list
     * leaves it unchanged.
     */
    fun removeMember(targetId: Int) {
        viewModelScope.launch {
            repository.removeMember(teamId, targetId)
                .onSuccess {
                    mutableState.value =
                        mutableState.value.copy(
                            members = mutableState.value.members.filter { member ->
                                member.id != targetId
                            },
                        )
                }.onFailure { throwable ->
                    mutableState.value =
                        mutableState.value.copy(errorMessage = throwable.message)
                }
        }
    }
}
