package app.billing3

import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.UriHandler
import app.ui3.ComposeContentDispatcher

/** Runs one of the label slots of [LabelContent] here. */
@Composable
internal fun Label(kind: Int) {
    LabelContent(kind).invoke(currentComposer, 0)
}

/** Runs one of the slots of [ScreenContentLambda] here. */
@Composable
internal fun ScreenSlot(case: Int) {
    ScreenContentLambda(case)(currentComposer, 0)
}

/** Runs one of the row-content slots of [ComposeContentDispatcher] here. */
@Composable
internal fun RowLabel(case: Int) {
    // Row slots take a layout scope first; LayoutScope is passed as that receiver.
    ComposeContentDispatcher(case).invoke(LayoutScope, currentComposer, 0)
}

/** A spinner in front of a button's label while [busy]. */
@Composable
internal fun Busy(busy: Boolean) {
    // Nothing is drawn while idle, so the label stands alone.
    if (busy) CircularProgressIndicator()
}

/** The uri handler under the name [LinkOpener] takes. */
internal fun UriHandler.links(): x3.r0_2 = this as? x3.r0_2 ?: object : x3.r0_2 {
    // A handler that already is an r0_2 is returned as it is; any other is wrapped, each openUri
    // passed straight through to it.
    override fun openUri(uri: String) = this@links.openUri(uri)
}
