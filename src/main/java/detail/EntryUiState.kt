package detail

import model.NoteDraft

/** The send screen's state: the draft to send. */
data class EntryUiState(val draft: NoteDraft? = null)
