package forms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The forms f1.z1_2 composes, in compiled form (composer and change flags last). */
object FormScreens {
    /** The one-field form: its field and submit. */
    @Composable
    fun FormScreen(onSubmit: () -> Any?, onTextChange: (Any?) -> Any?, state: FormState, composer: Any?, changed: Int) {
        Column {
            // The field shows state.text, so typed text appears only once onTextChange updates the
            // state.
            OutlinedTextField(state.text, { onTextChange(it) })
            Button({ onSubmit() }) { Text("Submit") }
        }
    }

    /** A switch; off and disabled while [checked] is unknown. */
    @Composable
    fun ToggleRow(checked: Boolean?, onCheckedChange: (Any?) -> Any?, modifier: Any?, composer: Any?, changed: Int) {
        Row(modifier as Modifier) {
            // Null reads as off and disables the switch, so no toggle is sent before the value is
            // known.
            Switch(checked == true, { onCheckedChange(it) }, enabled = checked != null)
        }
    }

    /** The two-field form: each edit hands on both fields; then submit. */
    @Composable
    fun FormSection(onSubmit: () -> Any?, onChange: (Any?, Any?) -> Any?, state: FormSectionState, composer: Any?, changed: Int) {
        Column {
            // Each edit passes the other field from the current state, so the caller always gets
            // both values.
            OutlinedTextField(state.first, { onChange(it, state.second) })
            OutlinedTextField(state.second, { onChange(state.first, it) })
            Button({ onSubmit() }) { Text("Submit") }
        }
    }
}
