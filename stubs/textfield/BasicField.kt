// Stand-in for foundation's BasicTextField under the invented name textfield.BasicField: it records
// the same text-field node as the OutlinedTextField stand-in, its label taken from the decoration.
package textfield

import androidx.compose.material3.OutlinedTextField
import app.ui.content.FieldDecoration
import app.ui.content.orEmpty

object BasicField {
    @JvmStatic
    fun field(
        value: String, onValueChange: functions.ComposableBuilder, modifier: Any?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, options: FieldOptions?, actions: FieldActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        format: Any?, onTextLayout: Any?, interaction: Any?, cursorBrush: Any?, decoration: lambdas.ComposableLambda,
        composer: Any?, changed: Int,
    ) {
        val label = (decoration.block as? FieldDecoration)?.label
        // Drops textStyle, maxLines, minLines and keyboard options, unlike BasicTextField, which
        // applies them.
        OutlinedTextField(value, { onValueChange(it) }, modifier.orEmpty(), enabled = enabled, readOnly = readOnly, label = label, singleLine = singleLine)
    }
}
