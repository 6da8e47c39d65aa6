package model

/** What a send to the account's devices carries: the note's text and footer, and its title. */
data class NoteDraft(val text: String, val footer: String, val title: String)
