package app.request

/** A request's state: whether it runs, its response, or why it failed. */
data class RequestUiState(
    val isLoading: Boolean = false,
    val result: Any? = null,
    val error: String? = null,
)
