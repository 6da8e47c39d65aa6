package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import items.Item

/** The list rows f1.z1_2 composes, in compiled form (composer and change flags last). */
object Rows {
    /** A note sent to the account's devices: open it, or remove it. */
    @Composable
    fun ItemRow(item: Item, onOpen: () -> Any?, onRemove: () -> Any?, composer: Any?, changed: Int) {
        // Remove takes its own click, so tapping it does not also open the item.
        Row(Modifier.clickable { onOpen() }) {
            // A null title falls back to the token.
            Text(item.title ?: item.token)
            TextButton({ onRemove() }) { Text("Remove") }
        }
    }

    @Composable
    fun ValueRow(label: String, value: String, onClick: () -> Any?, composer: Any?, changed: Int) {
        Row(Modifier.clickable { onClick() }) {
            Text(label)
            Text(value)
        }
    }

    /** The [selected] value; while its lookup runs, a progress indicator; then its error, if any. */
    @Composable
    fun SelectRow(selected: String, onClick: () -> Any?, state: SelectRowState, composer: Any?, changed: Int) {
        // Clicks are off while loading, so a second lookup cannot start mid-run.
        Row(Modifier.clickable(enabled = !state.isLoading) { onClick() }) {
            Text(selected)
            if (state.isLoading) CircularProgressIndicator()
            state.error?.let { Text(it) }
        }
    }
}
