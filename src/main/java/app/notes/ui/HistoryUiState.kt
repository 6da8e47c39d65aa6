package app.notes.ui

import model.HistoryItem

/** The history list's state. */
data class HistoryUiState(val items: List<HistoryItem> = emptyList())
