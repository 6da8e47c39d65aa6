package model

/** A note sent to the account's own devices: its token and title. */
data class InboxItem(val token: String, val title: String?)
