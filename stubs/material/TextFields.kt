// Stand-in for Material3's OutlinedTextField in compiled form under the invented name
// material.TextFields.
package material

import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Ignores textStyle, placeholder, leadingIcon, isError, keyboard options, maxLines, minLines and
 * shape, which Material3's OutlinedTextField applies.
 */
object TextFields {
    @JvmStatic
    fun outlinedTextField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, composer: Any?, changed: Int, changed1: Int,
        defaults: Int,
    ) = OutlinedTextField(
        value, onValueChange, modifier, enabled, readOnly, label, trailingIcon,
        visualTransformation ?: VisualTransformation.None, singleLine = singleLine,
    )
}
