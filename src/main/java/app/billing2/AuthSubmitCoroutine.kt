package app.billing2

import kotlinx.coroutines.CoroutineScope

/**
 * The register submit that [AuthSubmitAction] starts (kind 1, the one it starts): registers
 * [username] with the optional [email]; on success the server's generated password goes into the
 * UI state for the register screen to show once, else the server's message.
 */
class AuthSubmitCoroutine(
    private val viewModel: AuthViewModel,
    private val username: String,
    private val email: String?,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        // The error is cleared up front, so an earlier message does not linger while the request
        // runs.
        uiState.value = uiState.value.copy(isLoading = true, error = null)
        val result = viewModel.repository.register(username, email)
        // A failure without a message shows a fixed text. A failure also clears any earlier
        // generated password.
        uiState.value = uiState.value.copy(
            isLoading = false,
            error = result.exceptionOrNull()?.let { it.message ?: "Registration failed" },
            generatedPassword = result.getOrNull()?.password,
        )
    }
}
