package app.billing3

import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The help screen's top bar: the "Help Guide" title and a back button, drawn by their lambdas
 * (LabelContent 4 and 5). [onBack] runs when the back button is clicked.
 */
@Composable
fun HelpTopBar(onBack: () -> Unit) {
    // The back icon is drawn inside the IconButton, so a click anywhere on the button runs onBack.
    TopAppBar(
        title = { LabelContent(4).invoke(currentComposer, 0) },
        navigationIcon = {
            IconButton(onClick = onBack) { LabelContent(5).invoke(currentComposer, 0) }
        },
    )
}
