package app.viewmodels

/** A lookup's state: whether it runs, what it found, or why it failed. */
data class LookupUiState(
    val isLoading: Boolean = false,
    val result: Any? = null,
    val error: String? = null,
)
