package notes

import model.NoteContent

/** An opened note, or why it could not be opened; [isLoading] while it is fetched. */
data class NoteUiState(val note: NoteContent?, val error: String?, val isLoading: Boolean) {
    /** The compiled constructor: its defaults mask 30 is the loading state (nothing but the note given). */
    constructor(note: NoteContent?, error: String?, mask: Int) : this(note, error, mask == 30)
}
