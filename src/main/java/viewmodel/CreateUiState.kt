package viewmodel

/** Creating a note: the error to show, cleared once shown. */
data class CreateUiState(val error: String? = null)
