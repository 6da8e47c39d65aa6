package app.notes.ui

import account.NoteMeta
import model.InboxItem

/**
 * The dashboard's state: the account's [credits] (null until loaded; of them [freeCredits] are the
 * weekly free ones), its notes on the server and the notes sent to its devices.
 */
data class DashboardUiState(
    val credits: Int? = null,
    val freeCredits: Int = 0,
    val recentNotes: List<NoteMeta> = emptyList(),
    val inboxItems: List<InboxItem> = emptyList(),
    val isLoading: Boolean = false,
    val isSyncing: Boolean = false,
)
