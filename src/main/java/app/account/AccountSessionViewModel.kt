package app.account

import account.SubscriptionTier
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiSuccess
import app.billing3.MemberUiState
import app.security.SessionStore
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import worker.WorkerDependencies
import javax.inject.Inject

/**
 * The account settings' view model (DI id 9): the account, plan, credits and team as the server
 * has them, and signing out.
 */
@HiltViewModel
class AccountSessionViewModel @Inject constructor(
    private val authRepository: WorkerDependencies,
    val sessionManager: SessionStore,
) : ViewModel() {
    private val mutableState = MutableStateFlow(MemberUiState())
    val uiState: StateFlow<MemberUiState> = mutableState.asStateFlow()

    /** Loads the account anew; [activity] is the screen's (null when it has none). */
    fun refresh(activity: FragmentActivity?) {
        viewModelScope.launch {
            val account = authRepository.fetchAccount()
            val plan = authRepository.fetchSubscription().getOrNull()
            val team = authRepository.fetchAccountTeam().getOrNull()
            val credits = (authRepository.apiClient.getAccount() as? ApiSuccess)?.data
            mutableState.update { state ->
                state.copy(
                    account = MemberUiState.Account(MemberUiState.Profile(account.getOrNull()?.username ?: state.account.profile.name)),
                    team = team,
                    detail = plan?.tier?.takeIf { it != SubscriptionTier.CREDITS }?.name?.lowercase()?.replaceFirstChar { it.uppercase() },
                    balance = credits?.let { it.credits + it.freeCredits },
                    weeklyFree = credits?.freeCredits ?: 0,
                    error = account.exceptionOrNull()?.message,
                )
            }
        }
    }

    /** Signs out at the server, forgets the stored session, then runs [onDone]. */
    fun logout(onDone: () -> Unit) {
        viewModelScope.launch {
            authRepository.logout()
            onDone()
        }
    }
}
