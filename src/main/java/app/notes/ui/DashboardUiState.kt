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
) {
    /**
     * A list argument may be null only when its bit is set, or !! throws. Mask 49 (bits 0, 4, 5)
     * keeps credits, isLoading and isSyncing from state and takes the other three from the
     * arguments.
     */
    companion object {
        /** copy for the compiled Java callers: a bit set in [mask] keeps that field of [state] (bit 0 credits … bit 5 isSyncing). */
        @JvmStatic
        fun copy(
            state: DashboardUiState, credits: Int?, freeCredits: Int, recentNotes: List<NoteMeta>?, inboxItems: List<InboxItem>?,
            isLoading: Boolean, isSyncing: Boolean, mask: Int,
        ) = DashboardUiState(
            if (mask and 1 != 0) state.credits else credits,
            if (mask and 2 != 0) state.freeCredits else freeCredits,
            if (mask and 4 != 0) state.recentNotes else recentNotes!!,
            if (mask and 8 != 0) state.inboxItems else inboxItems!!,
            if (mask and 16 != 0) state.isLoading else isLoading,
            if (mask and 32 != 0) state.isSyncing else isSyncing,
        )
    }
}
