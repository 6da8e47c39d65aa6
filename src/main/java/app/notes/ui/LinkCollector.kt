package app.notes.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.stream.ui.StreamUiState

/**
 * Shows the current error of a UI state in a snackbar.
 * Variant 0 reads a [CreateNoteUiState], any other variant a [StreamUiState].
 */
class LinkCollector(
    private val uiState: State<*>,
    private val snackbarHostState: SnackbarHostState,
    private val variant: Int
) {
    /**
     * The cast is unchecked against the variant, so a mismatched pair throws ClassCastException; a
     * null error shows nothing.
     */
    suspend fun collect() {
        if (variant == 0) {
            (uiState.value as CreateNoteUiState).error?.let { snackbarHostState.showSnackbar(it) }
        } else {
            (uiState.value as StreamUiState).error?.let { snackbarHostState.showSnackbar(it) }
        }
    }
}
