package model

/** The text a form field holds. */
data class TextInput(val value: String)
