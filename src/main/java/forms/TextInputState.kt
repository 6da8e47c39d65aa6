package forms

/** The field of a one-field form. */
data class TextInputState(val text: String = "")
