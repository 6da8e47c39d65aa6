package app.notes.model

/** A block of note text shown padded in monospace. */
data class TextBlock(val text: String)
