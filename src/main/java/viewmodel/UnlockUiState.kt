package viewmodel

/** Unlocking a password-protected note: the error to show, cleared once shown. */
data class UnlockUiState(val error: String? = null)
