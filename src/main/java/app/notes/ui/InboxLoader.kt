package app.notes.ui

/** Loads the notes sent to the account's devices (GET /api/self/inbox) into the dashboard's inbox. */
class InboxLoader(private val viewModel: MainViewModel) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val state = viewModel.uiState
        state.value = state.value.copy(isSyncing = true)
        val items = viewModel.noteRepository.fetchSelfInbox().getOrNull()
        // The state is read again after the fetch, so changes made meanwhile are kept. A failed
        // fetch leaves the inbox as it was, and isSyncing is cleared either way.
        state.value = state.value.copy(inboxItems = items ?: state.value.inboxItems, isSyncing = false)
        return Unit
    }
}
