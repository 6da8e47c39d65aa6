package form

/** A form's state: its config (null until loaded). */
data class FormUiState(val config: FormConfig? = null)
