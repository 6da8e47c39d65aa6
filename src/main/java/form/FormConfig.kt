package form

/** Whether the form's extra value is asked for. */
data class FormConfig(val enabled: Boolean)
