/*
 * Renders the create-stream screen from a StreamUiState. While no channel exists it shows a form
 * whose title, duration and mode live in caller-owned mutable state, and the button sends those
 * values to StreamViewModel.createStream. Once the state holds a createdChannel,
 * StreamCreatedContent replaces the form, and its callbacks copy the channel URL or pass the state
 * to onOpenStream. Every input and the button are disabled while the state reports isLoading.
 */
package app.notes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.stream.ui.CreateStreamButtonContent
import app.stream.ui.DurationSelector
import app.stream.ui.StreamCreatedContent
import app.stream.ui.StreamModeSelector
import app.stream.ui.StreamTitleLabel
import app.stream.ui.StreamUiState
import app.stream.ui.StreamViewModel
import model.StreamMode

/** Create stream screen: the created stream, or the form that opens one. */
@Composable
fun CreateStreamContent(
    padding: PaddingValues,
    clipboard: ClipboardManager,
    streamState: State<StreamUiState>,
    onOpenStream: (StreamUiState) -> Unit,
    viewModel: StreamViewModel,
    title: MutableState<String>,
    duration: MutableIntState,
    mode: MutableState<StreamMode>
) {
    // Once a stream exists the form is never shown again; createdChannel is read anew in each
    // callback so the clipboard and open actions use the current state.
    if (streamState.value.createdChannel != null) {
        // The non-null assertion depends on the check just above in the same composition. The copy
        // callback still falls back to an empty string if the channel is gone when it runs.
        StreamCreatedContent(
            streamState.value.createdChannel!!,
            { clipboard.setText(AnnotatedString(streamState.value.createdChannel?.url.orEmpty())) },
            { onOpenStream(streamState.value) }
        )
    } else {
        // Landing: open a live stream
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text("Create Void Stream", style = MaterialTheme.typography.headlineMedium)
            Text(
                "Open a real-time encrypted channel. Share the URL with recipients to let them watch.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            // Edits go straight into the caller's title state, so the text survives recomposition
            // here and the button reads it at click time.
            OutlinedTextField(
                value = title.value,
                onValueChange = { title.value = it },
                modifier = Modifier.fillMaxWidth(),
                enabled = !streamState.value.isLoading,
                label = { StreamTitleLabel() },
                singleLine = true
            )
            // Same pattern as the title: the selector reads the caller's duration and writes each
            // choice back.
            DurationSelector(
                duration.intValue,
                { duration.intValue = it },
                !streamState.value.isLoading
            )
            StreamModeSelector(
                mode.value,
                { mode.value = it },
                !streamState.value.isLoading
            )
            // The values are read inside onClick, so the stream is created with what the fields
            // hold at the moment of the click, not at composition.
            Button(
                onClick = { viewModel.createStream(title.value, duration.intValue, mode.value) },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                enabled = !streamState.value.isLoading
            ) {
                // The button content gets the state holder itself rather than a snapshot of its
                // value.
                CreateStreamButtonContent(streamState)
            }
        }
    }
}
