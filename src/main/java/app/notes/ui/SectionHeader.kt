package app.notes.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A list section's heading (e.g. "RECENT NOTES" on the dashboard). */
@Composable
fun SectionHeader(title: String) {
    // This 16/8 dp padding belongs to the heading itself, and the trailing variant below inherits
    // it.
    Text(
        title,
        Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelMedium,
    )
}

/** A heading with a note at its end (the inbox's "2 pending"). */
@Composable
fun SectionHeader(text: String, trailing: String) {
    // Row aligns to the top, so the trailing text sits 8 dp above the heading's text. It also
    // follows the heading's padding with no gap of its own.
    androidx.compose.foundation.layout.Row {
        SectionHeader(text)
        Text(trailing, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
    }
}
