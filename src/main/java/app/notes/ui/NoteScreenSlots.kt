/*
 * Renders one of four note-screen slots chosen by kind, casting both the scope and state.value to
 * the types that slot expects. Kind 0 is an inbox header inside a lazy list, kind 1 a label in a
 * row, kind 2 the decrypted note text, and any other kind a summary of the note's info. The stored
 * content lambda is called from invoke, so it runs in the caller's composition.
 */
package app.notes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.lazy.LazyItemScope

/**
 * Composable slot content for the note screens; [kind] selects which slot is rendered.
 */
class NoteScreenSlots(
    val state: State<*>,
    val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {

    // [Content] as a composable lambda
    private val content: @Composable (Any?) -> Unit = { scope -> Content(scope) }

    /** Renders the slot in [scope] (the composer is the current one). */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // The composer and changed arguments are not passed on.
        content(scope)
    }

    @Composable
    private fun Content(scope: Any?) {
        // Each branch casts scope and state differently, so pairing a kind with the wrong scope or
        // state type throws a ClassCastException.
        when (kind) {
            0 -> {
                scope as LazyItemScope
                Spacer(modifier = Modifier.height(4.dp))
                // The trailing text counts the inbox items, e.g. three items give "3 pending".
                SectionHeader(
                    text = "INBOX",
                    trailing = "${(state.value as DashboardUiState).inboxItems.size} pending",
                )
            }
            1 -> {
                scope as RowScope
                // The label switches to the decrypting text while isDecrypting is true.
                Text(if ((state.value as NoteUiState).isDecrypting) "Decrypting…" else "Read Note")
            }
            2 -> {
                scope as ColumnScope
                // Kind 2 requires decryptedNote to be set; otherwise the non-null assertion
                // throws.
                Text(
                    (state.value as NoteUiState).decryptedNote!!.text,
                    modifier = Modifier.padding(16.dp),
                    style = MaterialTheme.typography.bodyLarge.copy(fontFamily = FontFamily.Monospace),
                )
            }
            else -> {
                // Every kind other than 0, 1 and 2, including negative values, lands here, and it
                // requires info to be non-null.
                scope as ColumnScope
                Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start, modifier = Modifier.padding(16.dp)) {
                    Text("This note exists", style = MaterialTheme.typography.titleMedium)
                    // Remaining views are maxViews minus viewCount, e.g. 5 and 2 show "Views
                    // remaining: 3".
                    Text(text = "Views remaining: ${(state.value as NoteUiState).info!!.maxViews - (state.value as NoteUiState).info!!.viewCount}")
                    // Comparing with true means a null flag is treated as not protected.
                    if ((state.value as NoteUiState).info!!.isPasswordProtected == true) {
                        Text(
                            "This note is password-protected.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // The destruction warning appears only when exactly one view is allowed.
                    if ((state.value as NoteUiState).info!!.maxViews == 1) {
                        Text(
                            "⚠ Reading this note will destroy it.",
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        }
    }
}
