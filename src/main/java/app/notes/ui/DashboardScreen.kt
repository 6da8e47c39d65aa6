package app.notes.ui

import account.NoteMeta
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import model.InboxItem

/** The dashboard's view model under the name its list content uses. */
typealias DashboardController = MainViewModel

/**
 * Route 9: the account's credits, its notes on the server, the notes sent to its devices and the
 * quick actions (new note, open a link, scan a QR code, streams). Each return to it loads them again.
 */
@Composable
fun DashboardScreen(
    onCreateNote: () -> Unit,
    onScan: () -> Unit,
    openNote: (String) -> Any?,
    onOpenNote: () -> Unit,
    onStreams: () -> Unit,
    viewModel: MainViewModel = viewModel(),
) {
    // Recomposes the screen on each new dashboard state.
    val state = viewModel.uiStateFlow.collectAsState()
    // Keyed on the view model, so refresh runs each time the screen enters composition, and again
    // if the view model changes.
    LaunchedEffect(viewModel) { viewModel.refresh() }
    // openNote's result is dropped, so it fits the (String) -> Unit the list takes.
    Scaffold { padding ->
        NoteListScreenContent(padding, state, viewModel, onCreateNote, onStreams, onOpenNote, onScan) { openNote(it) }
    }
}

/** The title, the credit badge and the two main actions. */
@Composable
fun DashboardHeader(controller: DashboardController, onCreateNote: () -> Unit, onStreams: () -> Unit, state: State<DashboardUiState>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("MeldaNor", style = MaterialTheme.typography.headlineMedium)
        val current = state.value
        // Only sync is wired: the badge and card clicks are null, so neither is clickable.
        CreditBadge(current.credits, current.freeCredits, current.isSyncing, controller::refresh, null, null, null, 0)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onCreateNote) { Text("New Note") }
            Button(onStreams) { Text("Streams") }
        }
    }
}

/** The account's credits ([freeCredits] of them this week's free ones) and a sync button. */
@Composable
fun CreditBadge(
    credits: Int?,
    freeCredits: Int,
    isSyncing: Boolean,
    onSync: () -> Any?,
    onBadgeClick: (() -> Any?)?,
    onClick: (() -> Any?)?,
    composer: Any?,
    changed: Int,
) {
    // Without onClick the card gets no click handling at all.
    val modifier = onClick?.let { Modifier.clickable { it() } } ?: Modifier
    Card(modifier.fillMaxWidth()) {
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            val badge = onBadgeClick?.let { Modifier.clickable { it() } } ?: Modifier
            // Null credits show "Loading…"; 12 credits shows "12 credits".
            Text(credits?.let { "$it credits" } ?: "Loading…", badge, style = MaterialTheme.typography.titleMedium)
            // Zero free credits hides this line.
            if (freeCredits > 0) Text("$freeCredits free this week", color = MaterialTheme.colorScheme.onSurfaceVariant)
            // Disabled while a sync runs, so taps cannot start a second one.
            TextButton({ onSync() }, enabled = !isSyncing) { Text(if (isSyncing) "Syncing…" else "Sync") }
        }
    }
}

/** Open a note from its link, or scan its QR code. */
@Composable
fun QuickActions(onOpenNote: () -> Unit, onScan: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onOpenNote) { Text("Open Note") }
        TextButton(onScan) { Text("Scan QR") }
    }
}

@Composable
fun RecentNotesHeader(state: State<DashboardUiState>) = SectionHeader("RECENT NOTES")

/** A note of the account on the server: its link's key is not kept there, so it only shows its state. */
@Composable
fun RecentNoteItem(note: NoteMeta, onSelect: (String) -> Unit, controller: DashboardController) = StreamCard(note, null, null, 0)

@Composable
fun InboxHeader() = SectionHeader("INBOX")

@Composable
fun EmptyInbox() = Text("Nothing sent to your devices yet.", color = MaterialTheme.colorScheme.onSurfaceVariant)

/** A note sent to the account's devices; selecting it opens it. */
@Composable
fun NoteListItem(item: InboxItem, onSelect: (String) -> Unit) = NoteCard(item, { onSelect(item.token) }, null, 0)

@Composable
fun DashboardFooter() = Spacer(Modifier.height(80.dp))

/** An inbox note's card. */
@Composable
fun NoteCard(item: InboxItem, onClick: () -> Any?, composer: Any?, changed: Int) {
    Card({ onClick() }, Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            // A null title shows "Untitled note".
            Text(item.title ?: "Untitled note", style = MaterialTheme.typography.titleMedium)
            Text("Sent to your devices · tap to open", style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A note of the account: title, views so far and expiry. */
@Composable
fun StreamCard(note: NoteMeta, onClick: (() -> Any?)?, composer: Any?, changed: Int) {
    val modifier = onClick?.let { Modifier.clickable { it() } } ?: Modifier
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(note.title ?: "Untitled note", style = MaterialTheme.typography.titleMedium)
            // Two of five views reads "2/5 views · expires " followed by expiresAt as stored,
            // unformatted.
            Text("${note.viewCount}/${note.maxViews} views · expires ${note.expiresAt}", style = MaterialTheme.typography.bodySmall)
        }
    }
}
