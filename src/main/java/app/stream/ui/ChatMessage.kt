package app.stream.ui

/** A decrypted stream message and the id of the event that carried it. */
data class ChatMessage(val id: String?, val text: String)
