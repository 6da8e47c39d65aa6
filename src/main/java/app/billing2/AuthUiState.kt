package app.billing2

/** What the login form shows: a request in flight, the remember-me choice and the last error. */
data class AuthUiState(
    val isLoading: Boolean = false,
    val rememberMe: Boolean = false,
    val error: String? = null,
)
