/*
 * Runs one note creation against the view model's state. It marks the state as loading, calls
 * createNote on the view model's dispatcher, and then publishes either the created note or the
 * failure message.
 */
package app.notes.ui

/** Coroutine body for creating a note. */
class CreateNoteCoroutine(
    private val controller: CreateNoteViewModel,
    private val title: String,
    private val content: String,
    private val maxViews: Int,
    private val expiresInHours: Int,
    private val noteType: String,
    private val password: String
) {
    /**
     * On success the whole state is replaced, so isLoading, error and selfSendState fall back to
     * their defaults; on failure only loading and error change.
     */
    suspend fun run() {
        controller.state.value = controller.state.value.copy(
            isLoading = true, error = null
        )

        // The repository reports failures through the returned Result; it takes the content first.
        controller.dispatcher.createNote(
            content,
            title,
            maxViews,
            expiresInHours,
            noteType,
            password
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
