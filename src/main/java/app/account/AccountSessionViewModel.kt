package app.account

import account.SubscriptionTier
import account.displayName
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiSuccess
import app.billing3.BiometricSettingsController
import app.billing3.MemberUiState
import app.security.SessionStore
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import worker.AuthRepository
import javax.inject.Inject

/**
 * The account settings' view model (DI id 9): the account, plan, credits and team as the server
 * has them, and signing out.
 */
@HiltViewModel
class AccountSessionViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    val sessionManager: SessionStore,
) : ViewModel() {
    private val mutableState = MutableStateFlow(MemberUiState())
    val uiState: StateFlow<MemberUiState> = mutableState.asStateFlow()

    /**
     * Null until refresh gets an activity. While it is null, setBiometric does nothing.
     */
    private var biometric: BiometricSettingsController? = null

    /** The lock's switch follows the stored flag, whoever writes it (the prompt's callback too). */
    private val biometricFlag = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        if (key == BIOMETRIC) mutableState.update { it.copy(biometricEnabled = prefs.getBoolean(BIOMETRIC, false)) }
    }

    /**
     * The listener is kept in a field because SharedPreferences holds its listeners weakly. It is
     * registered before the first read, so no change in between is lost.
     */
    init {
        sessionManager.prefs.registerOnSharedPreferenceChangeListener(biometricFlag)
        mutableState.update { it.copy(biometricEnabled = sessionManager.prefs.getBoolean(BIOMETRIC, false)) }
    }

    override fun onCleared() {
        // Unregistered here so the preferences stop calling into a cleared model.
        sessionManager.prefs.unregisterOnSharedPreferenceChangeListener(biometricFlag)
    }

    /** Loads the account anew; [activity] is the screen's (null when it has none). */
    fun refresh(activity: FragmentActivity?) {
        // A new controller is made on each refresh, bound to the current activity. A null activity
        // drops the previous one.
        biometric = activity?.let { BiometricSettingsController(it, sessionManager) }
        viewModelScope.launch {
            // The four requests run one after another. A failed plan, team or credits request
            // leaves that part empty: no detail, no team, or a null balance with weeklyFree 0.
            val account = authRepository.fetchAccount()
            val plan = authRepository.fetchSubscription().getOrNull()
            val team = authRepository.fetchAccountTeam().getOrNull()
            val credits = (authRepository.apiClient.getAccount() as? ApiSuccess)?.data
            // If the account request fails, the username already shown is kept, and only that
            // failure sets error. Plain credits show no detail. For example, credits 40 and
            // freeCredits 10 give balance 50 and weeklyFree 10.
            mutableState.update { state ->
                state.copy(
                    account = MemberUiState.Account(MemberUiState.Profile(account.getOrNull()?.username ?: state.account.profile.name)),
                    team = team,
                    detail = plan?.tier?.takeIf { it != SubscriptionTier.CREDITS }?.displayName,
                    balance = credits?.let { it.credits + it.freeCredits },
                    weeklyFree = credits?.freeCredits ?: 0,
                    error = account.exceptionOrNull()?.message,
                )
            }
        }
    }

    /** Turns the biometric lock on (after a successful prompt) or off; without an activity nothing happens. */
    fun setBiometric(enabled: Boolean) {
        biometric?.setEnabled(enabled)
    }

    /** Signs out at the server, forgets the stored session, then runs [onDone]. */
    fun logout(onDone: () -> Unit) {
        viewModelScope.launch {
            // onDone runs only after logout returns.
            authRepository.logout()
            onDone()
        }
    }

    private companion object {
        const val BIOMETRIC = "biometric_enabled"
    }

    /** Asks the screen to reload the account with its activity (TaskCoroutine case 23). */
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
