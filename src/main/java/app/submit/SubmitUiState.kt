package app.submit

/** A submission's state: whether it runs, or why it failed. */
data class SubmitUiState(
    val isSubmitting: Boolean = false,
    val error: String? = null,
)
