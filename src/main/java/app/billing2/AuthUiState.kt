package app.billing2

/** What the login form shows: a request in flight, the remember-me choice and the last error. */
data class AuthUiState(
    val isLoading: Boolean = false,
    val rememberMe: Boolean = false,
    val error: String? = null,
    /** Set by a successful login until the screen has moved on. */
    val loggedIn: Boolean = false,
    /** The password the server issued on registering, shown once. */
    val generatedPassword: String? = null,
)
