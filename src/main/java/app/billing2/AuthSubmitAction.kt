package app.billing2

import androidx.compose.runtime.MutableState

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/**
 * Runs a submit for the auth form. Mode 0 logs in. Any other mode registers, with the second field
 * as the optional email of RegisterRequest.
 */
class AuthSubmitAction(
    private val viewModel: AuthViewModel,
    private val usernameState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val u = usernameState.value
                val p = passwordState.value
                viewModel.login(u, p)
            }
            else -> {
                val u = usernameState.value
                val p = passwordState.value
                // A blank email field becomes null, so the request carries no email rather than an
                // empty string.
                val email = p.ifBlank { null }
                // A blank username is rejected before any coroutine starts, and the error is shown
                // in uiState.
                if (u.isBlank()) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(error = "Username is required")
                    return
                }
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch(block = AuthSubmitCoroutine(viewModel, u, email, null, 1))
            }
        }
    }
}
