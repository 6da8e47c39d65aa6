package app.notes.ui

/** UI state for the create note screen. Pure data class, no Android dependencies. */
data class CreateNoteUiState(
    val isLoading: Boolean = false,
    val createdNote: CreatedNote? = null,
    val error: String? = null,
    val selfSendState: SelfSendState = SelfSendIdle
)
