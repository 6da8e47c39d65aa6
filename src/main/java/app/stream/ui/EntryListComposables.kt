package app.stream.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import app.billing3.ScreenContentLambda
import app.ui.content.orEmpty

/** The compiled stream screen's cached icons and its log view. */
object EntryListComposables {
    /** The copy button's icon. */
    @JvmField
    val copyButtonIcon = ScreenContentLambda(21)

    /** The top bar's copy-all icon. */
    @JvmField
    val copyAllButtonIcon = ScreenContentLambda(23)

    /** The log view: the messages as plain lines, then how the stream ended. */
    @Composable
    fun EntryDetails(entries: List<ChatMessage>, closed: Boolean, expired: Boolean, modifier: Any?, composer: Any?, changed: Int) {
        Column(modifier.orEmpty()) {
            // One line per message. An empty list gives an empty text, and monospace keeps the
            // lines aligned.
            Text(entries.joinToString("\n") { it.text }, fontFamily = FontFamily.Monospace)
            // Closed and expired are independent flags, so both notices can show together.
            if (closed) Text("Stream closed.")
            if (expired) Text("Stream expired.")
        }
    }
}
