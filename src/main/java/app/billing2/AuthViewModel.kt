package app.billing2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ImageReaderWrapper
import app.ui.LambdaDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The login form's view model: signs in through the auth repository and keeps the remember-me choice. */
class AuthViewModel(val repository: ImageReaderWrapper) : ViewModel() {
    /**
     * The remember-me switch starts from the stored flag.
     */
    val uiState = MutableStateFlow(
        AuthUiState(rememberMe = repository.sessionStore.prefs.getBoolean("remember_me", false))
    )

    /**
     * Logs in; with remember-me on, the username and password are saved so the session can be
     * restored by logging in again.
     */
    fun login(username: String, password: String) {
        // Set before launching, so the form disables at once.
        uiState.value = uiState.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            val result = repository.login(username, password)
            // Credentials are saved only after a successful login, and only if remember-me is on
            // at that moment.
            if (result.isSuccess && uiState.value.rememberMe) {
                repository.sessionStore.saveCredentials(username, password)
            }
            // loggedIn stays true until LoginScreen resets it. A failure without a message shows
            // "Login failed".
            uiState.value = uiState.value.copy(isLoading = false, loggedIn = result.isSuccess, error = result.exceptionOrNull()?.let { it.message ?: "Login failed" })
        }
    }

    /** Stores the choice; turning it off forgets saved credentials (LambdaDispatcher kind 16). */
    fun setRememberMe(rememberMe: Boolean) {
        LambdaDispatcher(16, this).invoke(rememberMe)
    }
}
