package viewmodel

/** A form's typed input, its result and error. */
data class FormUiState(val input: String = "", val result: String? = null, val error: String? = null)
