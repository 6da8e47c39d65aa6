package app.notes.ui

/** Coroutine body for creating a note. */
class CreateNoteCoroutine(
    private val controller: SettingsActions,
    private val title: String,
    private val content: String,
    private val startOffset: Int,
    private val endOffset: Int,
    private val draftTitle: String,
    private val draftContent: String
) {
    suspend fun run() {
        // Clearing the previous error here stops a stale message from reappearing while the new
        // request is loading.
        controller.state.value = controller.state.value.copy(
            isLoading = true, error = null
        )

        // The repository reports failures through the returned Result; it takes the content first.
        controller.dispatcher.createNote(
            content,
            title,
            startOffset,
            endOffset,
            draftTitle,
            draftContent
        ).onSuccess { note ->
            controller.state.value = CreateNoteUiState(createdNote = note)
        }.onFailure { error ->
            controller.state.value = controller.state.value.copy(
                isLoading = false,
                error = error.message
            )
        }
    }
}
