package app.notes.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import functions.ComposableAction

/** Route 8: the card style showcase ([ScreenComponents.CardStylesScreen]); its back button runs [onBack]. */
@Composable
fun CardStylesScreen(onBack: () -> Unit) {
    // Wraps onBack in the ComposableAction the screen takes, with the current composer.
    ScreenComponents.CardStylesScreen(object : ComposableAction {
        override fun invoke() = onBack()
    }, currentComposer, 0)
}
