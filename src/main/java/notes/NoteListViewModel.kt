package notes

/** TaskCoroutine case 21's names for the history view model and its state. */
typealias NoteListViewModel = app.notes.ui.NotesViewModel
/**
 * An alias only; it and the history state are the same type.
 */
typealias NoteListState = app.notes.ui.HistoryUiState
