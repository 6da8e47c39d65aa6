package app.stream.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.compose.MultiTaskCallable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.billing3.ScreenContentLambda
import app.billing3.ScreenSlot
import app.notes.ui.CreateStreamContent
import model.CreatedStream
import model.StreamMode

/** Hilt's lazy-key keep field for the stream view model (read by app/di). */
const val viewModelKey = 0

/** The stream lifetimes the form offers, in hours (the help text: 1, 6 or 24). */
private val durationHours = listOf(1, 6, 24)

/** Route "stream/create": the create-stream form; opening the created stream hands its token to [openStream]. */
@Composable
fun CreateStreamScreen(openStream: (String) -> Unit, viewModel: StreamViewModel = viewModel()) {
    val streamState = viewModel.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val title = remember { mutableStateOf("") }
    // Durations are in seconds: one hour is 3600, the first option.
    val duration = remember { mutableIntStateOf(durationHours.first() * 3600) }
    val mode = remember { mutableStateOf(StreamMode.BROADCAST) }
    // Keyed on the error, so the same message twice in a row is not shown again.
    LaunchedEffect(streamState.value.error) { streamState.value.error?.let { snackbarHostState.showSnackbar(it) } }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        CreateStreamContent(
            padding, LocalClipboardManager.current, streamState,
            { state -> state.createdChannel?.let { openStream(it.tokenId + it.secret) } },
            viewModel, title, duration, mode
        )
    }
}

/** The created stream: its title and link, with copy and open actions. */
@Composable
fun StreamCreatedContent(stream: CreatedStream, onCopy: () -> Unit, onOpen: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // An empty title shows as "Void Stream".
        Text(stream.title.ifEmpty { "Void Stream" }, style = MaterialTheme.typography.headlineMedium)
        Text(stream.url, style = MaterialTheme.typography.bodyMedium)
        Button(onCopy, Modifier.fillMaxWidth()) { Text("Copy URL") }
        Button(onOpen, Modifier.fillMaxWidth()) { Text("Open Stream on This Device") }
    }
}

@Composable
fun StreamTitleLabel() = ScreenSlot(18)

/** The lifetime choice; [duration] and the chosen value are in seconds. */
@Composable
fun DurationSelector(duration: Int, onSelect: (Int) -> Unit, enabled: Boolean) {
    ScreenSlot(19)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        durationHours.forEach { hours ->
            val color = if (duration == hours * 3600) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
            // The selection compares seconds, so a duration outside 1, 6 or 24 hours highlights no
            // option.
            TextButton({ onSelect(hours * 3600) }, enabled = enabled) {
                Text(if (hours == 1) "1 hour" else "$hours hours", color = color)
            }
        }
    }
}

/** The mode dropdown ([ExposedChannelDropdown]). */
@Composable
fun StreamModeSelector(mode: StreamMode, onSelect: (StreamMode) -> Unit, enabled: Boolean) {
    val expanded = remember { mutableStateOf(false) }
    val items = listOf(StreamMode.BROADCAST to "Broadcast", StreamMode.CHAT to "Chat")
    // The menu opens only while enabled. Closing it is always allowed.
    ExposedDropdownMenuBox(expanded.value, { expanded.value = it && enabled },
        content = ExposedChannelDropdown(items, enabled, mode, expanded, onSelect))
}

@Composable
fun CreateStreamButtonContent(streamState: State<StreamUiState>) =
    Text(if (streamState.value.isLoading) "Creating…" else "Open Stream")

/**
 * Route "stream/{token}": the live stream of [token]. The top bar shows the mode, the Live badge
 * or how the stream ended and, with messages, a copy-all action; the message field shows to those
 * who may write while the stream is live.
 */
@Composable
fun StreamTopBar(token: String, onBack: () -> Unit, viewModel: StreamViewModel = viewModel()) {
    val state = viewModel.state.collectAsState().value
    val message = remember { mutableStateOf("") }
    val clipboard = LocalClipboardManager.current
    // join follows the stream until it ends. Leaving the screen or changing the token cancels it.
    LaunchedEffect(token) { viewModel.join(token) }
    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onBack) { Text("Back") }
                Text(if (state.mode == StreamMode.CHAT) "Void Chat" else "Void Stream", style = MaterialTheme.typography.titleLarge)
                // Connected wins over closed, and closed over expired.
                when {
                    state.isConnected -> StreamStatusLambda(0)(LayoutScope, currentComposer, 0)
                    state.isClosed -> Text("Closed")
                    state.isExpired -> Text("Expired")
                }
                // The display name shows only in a chat, and only while connected.
                if (state.isConnected && state.mode == StreamMode.CHAT) Text("· ${state.displayName}")
                if (state.messages.isNotEmpty()) {
                    TextButton({ clipboard.copyMessages(state.messages) }) { Text("Copy all") }
                }
            }
        },
        bottomBar = {
            if (state.canWrite && state.isConnected) Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(message.value, { message.value = it }, Modifier.weight(1f), label = ScreenContentLambda(24))
                // The text is passed to write before the field is cleared, so clearing does not
                // change what is sent.
                TextButton({ viewModel.write(token, message.value); message.value = "" }, enabled = message.value.isNotBlank()) { Text("Send") }
            }
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = 12.dp)) { streamEntries(state) }
    }
}

/** The chat view's items: the messages, how the stream ended and any error. */
fun LazyListScope.streamEntries(state: StreamUiState) {
    // Items are keyed by position, not by message id.
    items(state.messages) { Text(it.text) }
    // The end notices of the stream status block (kinds 2 and 3).
    if (state.isClosed) item { StreamStatusLambda(2)(this, currentComposer, 0) }
    if (state.isExpired) item { StreamStatusLambda(3)(this, currentComposer, 0) }
    state.error?.let { error -> item { Text(error, color = MaterialTheme.colorScheme.error) } }
}

/** Puts every message on the clipboard, one a line. */
fun ClipboardManager.copyMessages(messages: List<ChatMessage>) = setText(AnnotatedString(messages.joinToString("\n") { it.text }))

/** Route "chat": join a stream by its link or bare token, or go on to create one. */
@Composable
fun JoinOrCreateStream(openStream: (String) -> Unit, onCreate: () -> Unit) {
    // These are held as Any? and cast back to String where they are read.
    val link = remember { mutableStateOf<Any?>("") }
    val error = remember { mutableStateOf<Any?>(null) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text("Void Chat", style = MaterialTheme.typography.headlineMedium)
        OutlinedTextField(link.value as String, { link.value = it; error.value = null }, Modifier.fillMaxWidth(),
            label = ScreenContentLambda(14), singleLine = true)
        (error.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
        // MultiTaskCallable kind 6 takes a stream link or a bare token, else sets the error.
        Button({ MultiTaskCallable({ token: Any? -> openStream(token as String) }, link, error, 6)() }, Modifier.fillMaxWidth()) {
            Text("Join Chat")
        }
        TextButton(onCreate, Modifier.fillMaxWidth()) { Text("Create New Stream") }
    }
}
