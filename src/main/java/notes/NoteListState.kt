package notes

import model.HistoryItem

/** The notes created on this device. */
data class NoteListState(val notes: List<HistoryItem> = emptyList())
