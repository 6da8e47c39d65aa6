package app.notes.ui

/** Self-send state holding an error message. */
data class Error(val message: String) : SelfSendState
