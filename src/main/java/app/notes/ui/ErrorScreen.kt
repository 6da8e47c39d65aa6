package app.notes.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import functions.ComposableAction

/** Route 8: the card style showcase ([ScreenComponents.ErrorScreen]); its back button runs [onBack]. */
@Composable
fun ErrorScreen(onBack: () -> Unit) {
    ScreenComponents.ErrorScreen(object : ComposableAction {
        override fun invoke() = onBack()
    }, currentComposer, 0)
}
