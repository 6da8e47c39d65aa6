package viewmodel

/** Reading a note: the error to show, cleared once shown. */
data class ReadUiState(val error: String? = null)
