package app.notes.model

/** One line of note text shown padded in monospace. */
data class TextLine(val text: String)
