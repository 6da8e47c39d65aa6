package app.notes.model

/** A note in a list: its title (null shows "Untitled note") and when it was created and expires. */
data class NoteSummary(val title: String?, val createdAt: String, val expiresAt: String)
