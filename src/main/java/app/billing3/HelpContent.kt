package app.billing3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui3.ComposeContentDispatcher

/**
 * The help screen's body inside the scaffold's [padding]: the guide's feature lists (notes, streams,
 * credits, security, teams), as ComposeContentDispatcher case 24 draws them.
 */
@Composable
fun HelpContent(padding: PaddingValues) {
    // The scaffold's padding is the one argument, given with the current composer.
    ComposeContentDispatcher(24).invoke(padding, currentComposer, 0)
}
