package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import forms.FormScreens

/** The screens f1.z1_2 composes, in compiled form (composer and change flags last). */
object Screens {
    /** The edit screen's top bar title (f1.z1_2 case 5). */
    @JvmField
    val topBarTitle: @Composable () -> Unit = { Text("Edit") }

    /** A submission: its error, the action (not while submitting) and back. */
    @Composable
    fun ActionScreen(onAction: () -> Any?, onBack: () -> Any?, state: ActionScreenState, composer: Any?, changed: Int) {
        Column {
            // With no error, no error line shows at all.
            state.error?.let { Text(it) }
            // Disabled while a submission runs, so a second tap cannot start another.
            Button({ onAction() }, enabled = !state.isSubmitting) { Text("Submit") }
            TextButton({ onBack() }) { Text("Back") }
        }
    }

    /** A form's config: whether its extra value is asked for (unknown until loaded), and save. */
    @Composable
    fun EditScreen(onEnabledChange: (Any?) -> Any?, onSave: () -> Any?, state: EditScreenState, composer: Any?, changed: Int) {
        Column {
            // The toggle gets null, not false, while config is still null.
            FormScreens.ToggleRow(state.config?.enabled, onEnabledChange, Modifier, composer, 0)
            Button({ onSave() }) { Text("Save") }
        }
    }

    /** The item [id], loaded by [model] when the screen opens. */
    @Composable
    fun DetailScreen(id: String, onBack: () -> Any?, model: DetailScreenModel, composer: Any?, changed: Int) {
        // Keyed on the model: load runs once per model while the screen stays composed, is
        // cancelled when it leaves, and restarts for a new model.
        LaunchedEffect(model) { model.load() }
        Column {
            Text(id)
            TextButton({ onBack() }) { Text("Back") }
        }
    }
}
