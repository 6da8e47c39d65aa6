/*
 * Builds the dashboard as one lazy column. The screen composable only applies the scaffold padding
 * and spacing. noteListContent adds the items in a fixed order: header, quick actions, optional
 * recent notes, inbox header, inbox rows or an empty placeholder, and footer.
 */
package app.notes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Dashboard list laid out inside the scaffold padding. */
@Composable
fun NoteListScreenContent(
    padding: PaddingValues,
    state: State<DashboardUiState>,
    controller: DashboardController,
    onCreateNote: () -> Unit,
    onCreateStream: () -> Unit,
    onOpenInbox: () -> Unit,
    onOpenSettings: () -> Unit,
    onSelect: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        noteListContent(
            state,
            controller,
            onCreateNote,
            onCreateStream,
            onOpenInbox,
            onOpenSettings,
            onSelect
        )
    }
}

/** Compact note list content. */
fun LazyListScope.noteListContent(
    state: State<DashboardUiState>,
    controller: DashboardController,
    onCreateNote: () -> Unit,
    onCreateStream: () -> Unit,
    onOpenInbox: () -> Unit,
    onOpenSettings: () -> Unit,
    onSelect: (String) -> Unit
) {
    // This single read decides the shape of the list, while the header items still receive the
    // State holder itself.
    val current = state.value
    item { DashboardHeader(controller, onCreateNote, onCreateStream, state) }
    item { QuickActions(onOpenInbox, onOpenSettings) }
    // With no recent notes, neither their header nor any rows are emitted.
    if (current.recentNotes.isNotEmpty()) {
        item { RecentNotesHeader(state) }
        items(current.recentNotes) { note ->
            RecentNoteItem(note, onSelect, controller)
        }
    }
    item { InboxHeader() }
    // An empty inbox still gets its header followed by a placeholder, so the section never
    // disappears.
    if (current.inboxItems.isEmpty()) {
        item { EmptyInbox() }
    } else {
        items(current.inboxItems) { inboxItem ->
            NoteListItem(inboxItem, onSelect)
        }
    }
    // The footer is added last, whatever the list contains.
    item { DashboardFooter() }
}
