package app.notes.ui

import model.NoteContent
import model.NoteMeta

/**
 * The reveal screen's state: the note's [preview] (what its link shows without spending a view),
 * then its [content] once revealed, or an [error].
 */
data class RevealNoteUiState(
    val isLoadingPreview: Boolean = false,
    val preview: NoteMeta? = null,
    val isLoadingContent: Boolean = false,
    val content: NoteContent? = null,
    val error: String? = null,
) {
    /** The names NoteScreenSlots reads. */
    val info: NoteMeta? get() = preview
    /**
     * These are computed from the fields above on every read. The two names always agree, and only
     * the constructor fields can be set.
     */
    val isDecrypting: Boolean get() = isLoadingContent
    val decryptedNote: NoteContent? get() = content
}

/** NoteScreenSlots' name for the reveal state. */
typealias NoteUiState = RevealNoteUiState
