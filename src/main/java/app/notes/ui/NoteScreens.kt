/*
 * Composable screens for creating, opening, revealing and scanning notes, plus the list of notes
 * made on this device. Each screen reads its view model's StateFlow through collectAsState, so
 * every new state recomposes it, and its buttons call back into that view model or into navigation
 * callbacks. Pasted text and scanned QR text both go through noteToken, so openNote and onScanned
 * only ever receive a bare 64-character lowercase hex token. While the camera is allowed, the scan
 * screen puts its handler into the shared CameraFeed.analyzer slot and sets that slot to null when
 * it leaves composition.
 */
package app.notes.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.camera2.SwitchingTask
import camera.CameraFeed
import kotlin.jvm.internal.Ref

/** The key the DI's view-model map files the notes view models under. */
const val viewModelKey = 0

/** The 64-hex token of a note link (`…/note/<token>`) or of a bare token; null for anything else. */
fun noteToken(input: String): String? {
    // Trimming first lets a pasted token with stray spaces or a trailing newline still match the
    // whole-string pattern below.
    val text = input.trim()
    return Regex("/note/([0-9a-f]{64})").find(text)?.groupValues?.get(1)
        ?: text.takeIf { Regex("[0-9a-f]{64}").matches(it) }
}

/** A screen's top bar with its title and a back button. */
@Composable
private fun ScreenTopBar(title: String, onBack: () -> Unit) {
    TopAppBar(title = { Text(title) }, navigationIcon = { TextButton(onBack) { Text("Back") } })
}

/**
 * Route 10: the create-note form; once the note is created, its share link (copy, send to my
 * devices) and Done.
 */
@Composable
fun NoteCreatedScreen(onBack: () -> Unit, onDone: () -> Unit, viewModel: CreateNoteViewModel = viewModel()) {
    // Reading state.value inside the composables below subscribes them, so every emission of the
    // view model's state redraws this screen.
    val state = viewModel.state.collectAsState()
    val snackbar = remember { SnackbarHostState() }
    // The effect is keyed on the current error, so each new error value cancels the running
    // collector and starts a fresh one with the same state and snackbar host.
    LaunchedEffect(state.value.error) { LinkCollector(state, snackbar, 0).collect() }
    Scaffold(topBar = { ScreenTopBar("New Note", onBack) }, snackbarHost = { SnackbarHost(snackbar) }) { _ ->
        val created = state.value.createdNote
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The form shows until createdNote is non-null; from then on the share view replaces
            // it for as long as the view model keeps that note.
            if (created == null) CreateNoteForm(viewModel, state.value.isLoading) else {
                Text("Note created", style = MaterialTheme.typography.titleLarge)
                Text("The key travels only in this link: whoever has it can read the note.")
                Text(created.url)
                val clipboard = LocalClipboardManager.current
                // Only the URL goes to the clipboard, through the clipboard manager taken from the
                // composition.
                Button({ clipboard.setText(AnnotatedString(created.url)) }, Modifier.fillMaxWidth()) { Text("Copy") }
                val send = state.value.selfSendState
                // The button is disabled while sending and after success, so the note goes out
                // once. Idle and error leave it enabled, and an error shows as a retry.
                Button(viewModel::sendToMyDevices, Modifier.fillMaxWidth(), enabled = send != SelfSendSending && send != SelfSendSent) {
                    Text(
                        when (send) {
                            SelfSendIdle -> "Send to my devices"
                            SelfSendSending -> "Sending…"
                            SelfSendSent -> "Sent to inbox"
                            is Error -> "Retry send"
                        },
                    )
                }
                // Done only calls the caller's callback; this screen does nothing else with the
                // created note.
                Button(onDone, Modifier.fillMaxWidth()) { Text("Done") }
            }
        }
    }
}

/**
 * The field values live in remembered state inside this composable, so they are dropped when the
 * form leaves composition, as it does once a note is created.
 */
@Composable
private fun CreateNoteForm(viewModel: CreateNoteViewModel, isLoading: Boolean) {
    val title = remember { mutableStateOf("") }
    val content = remember { mutableStateOf("") }
    // A new note defaults to one view and a 24-hour lifetime.
    val maxViews = remember { mutableStateOf("1") }
    val hours = remember { mutableStateOf("24") }
    val password = remember { mutableStateOf("") }
    OutlinedTextField(title.value, { title.value = it }, Modifier.fillMaxWidth(), label = { Text("Title (optional)") }, singleLine = true)
    OutlinedTextField(content.value, { content.value = it }, Modifier.fillMaxWidth(), label = { Text("Secret content") })
    // Non-digit characters are stripped as they are typed, so "12a" becomes "12".
    OutlinedTextField(maxViews.value, { maxViews.value = it.filter(Char::isDigit) }, label = { Text("Max views") }, singleLine = true)
    OutlinedTextField(hours.value, { hours.value = it.filter(Char::isDigit) }, label = { Text("Expires in (hours)") }, singleLine = true)
    OutlinedTextField(
        password.value, { password.value = it }, Modifier.fillMaxWidth(), label = { Text("Password (optional)") },
        visualTransformation = PasswordVisualTransformation(), singleLine = true,
    )
    // Empty text, or digits beyond the Int range, parse as 0. For example, clearing the field
    // gives 0, which the enabled check below rejects.
    val views = maxViews.value.toIntOrNull() ?: 0
    val expiry = hours.value.toIntOrNull() ?: 0
    // The literal "secure" is passed as the fifth argument, and the password is sent as typed,
    // which is empty when none is set. Submitting needs non-blank content, at least one view and
    // one hour, and no request already running.
    Button(
        { viewModel.createNote(title.value, content.value, views, expiry, "secure", password.value) },
        Modifier.fillMaxWidth(),
        enabled = !isLoading && content.value.isNotBlank() && views >= 1 && expiry >= 1,
    ) { Text(if (isLoading) "Encrypting…" else "Encrypt & Share") }
}

/** Route 11: paste a note's share link or bare token to open it. */
@Composable
fun OpenNoteScreen(openNote: (String) -> Any?, onBack: () -> Unit) {
    val input = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    Scaffold(topBar = { ScreenTopBar("Open Note", onBack) }) { _ ->
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Editing the text clears the previous error, so the message never refers to text that
            // is no longer there.
            OutlinedTextField(input.value, { input.value = it; error.value = null }, Modifier.fillMaxWidth(), label = { Text("Note link or token") }, singleLine = true)
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button({
                val token = noteToken(input.value)
                // A valid token goes to openNote and leaves the field as it is. Anything else sets
                // an error and opens nothing.
                if (token != null) openNote(token) else error.value = "Paste a valid note link or 64-character token."
            }, Modifier.fillMaxWidth(), enabled = input.value.isNotBlank()) { Text("Open") }
        }
    }
}

/** Route 13: the note's info card, its password when it has one, then its revealed text (NoteBody). */
@Composable
fun RevealNoteScreen(token: String, onBack: () -> Unit, viewModel: NoteDetailViewModel = viewModel()) {
    val state = viewModel.uiState.collectAsState()
    val password = remember { mutableStateOf("") }
    // The preview loads once for each token, and a new token cancels the earlier load and starts
    // another.
    LaunchedEffect(token) { viewModel.loadPreview(token) }
    val body = NoteBody(LocalClipboardManager.current, state, viewModel, token, onBack, password)
    Scaffold(topBar = { TopAppBar(title = { NoteLabels(state, 0)(currentComposer, 0) }) }) { padding ->
        body(padding, currentComposer, 0)
    }
}

/**
 * Route 6: scans a note's QR code. The camera's frames go to the QR analyzer (SwitchingTask), and
 * the first note link it reads opens that note; without the camera permission, the way to grant it.
 */
@Composable
fun QrScanScreen(onScanned: (String) -> Any?, onBack: () -> Unit) {
    val context = LocalContext.current
    // The permission is only checked here, never requested, and it is read again only when the
    // screen recomposes.
    val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    val error = remember { mutableStateOf<String?>(null) }
    Scaffold(topBar = { ScreenTopBar("Scan QR Code", onBack) }) { _ ->
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (granted) {
                // The Unit key installs the analyzer once when this branch enters composition. It
                // is disposed when the branch leaves, including when the permission is no longer
                // granted.
                DisposableEffect(Unit) {
                    // The analyzer stops at the first code it reads; a code that is no note link lets it read on.
                    val found = Ref.BooleanRef()
                    val onText: (String) -> Unit = { text ->
                        val token = noteToken(text)
                        if (token != null) onScanned(token) else {
                            found.element = false
                            error.value = "This QR code is not a note link."
                        }
                    }
                    // CameraFeed.analyzer holds a single analyzer, so the screen that set it last
                    // wins, and disposing this screen sets it to null.
                    CameraFeed.analyzer = SwitchingTask(0, found, onText)
                    onDispose { CameraFeed.analyzer = null }
                }
                Text("Point the camera at a note's QR code.")
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            } else {
                Text("Camera permission is needed to scan QR codes.")
                Button({
                    // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an
                    // Activity. The package URI opens this app's own details page, where the
                    // camera permission can be granted.
                    context.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                }) { Text("Open App Settings") }
            }
        }
    }
}

/** The notes created on this device, with their links, views and expiry, and a way to clear them. */
@Composable
fun NoteHistory(viewModel: NotesViewModel = viewModel()) {
    val state = viewModel.uiState.collectAsState()
    // The history loads once each time this composable enters composition.
    LaunchedEffect(Unit) { viewModel.load() }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionHeader("NOTE HISTORY")
        // With no items, only this line shows, and the Clear button below is disabled.
        if (state.value.items.isEmpty()) Text("No notes created on this device yet.")
        state.value.items.forEach { item ->
            Column {
                Text(item.title ?: "Untitled note", style = MaterialTheme.typography.titleMedium)
                Text(item.shareUrl)
                // The expiry is printed with expiresAt's default string form.
                Text("Max views: ${item.maxViews} · expires ${item.expiresAt}", style = MaterialTheme.typography.bodySmall)
            }
        }
        TextButton(viewModel::clear, enabled = state.value.items.isNotEmpty()) { Text("Clear history") }
    }
}

/** A note of the account as a one-line button. */
@Composable
fun ActionButton(note: account.NoteMeta, onClick: () -> Any?, composer: Any?, changed: Int) {
    // The composer and changed arguments go unused, and whatever onClick returns is discarded.
    TextButton({ onClick() }) { Text(note.title ?: "Untitled note") }
}
