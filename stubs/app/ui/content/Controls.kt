// Stand-in for Material3 controls in compiled form under invented names in app.ui.content, as the
// members panel calls them: ListRow (ListItem), Controls (Button, Divider), TextInput
// (OutlinedTextField), DropdownBox (ExposedDropdownMenuBox), ProgressSpinner
// (CircularProgressIndicator) and PlaceableBlock (a measure result's placement). They record the
// same nodes as the androidx.compose.material3 stand-in; a parameter whose bit is set in the
// defaults mask takes its default, as the compiled form passes it.
package app.ui.content

import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.runSlot
import androidx.compose.ui.emitNode

private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

object ListRow {
    fun render(
        headline: Any?, modifier: Any?, supporting: Any?, trailing: Any?, leading: Any?, tonalElevation: Float, shadowElevation: Float,
        composer: Any?, changed: Int, defaults: Int,
    ) {
        emitNode("ListItem", modifier.orEmpty()) {
            runSlot(leading)
            runSlot(headline)
            runSlot(supporting)
            runSlot(trailing)
        }
    }
}

object Controls {
    /**
     * Material3's HorizontalDivider draws a line, but this stub's body is empty and draws nothing.
     */
    fun divider(modifier: Any?, thickness: Float, color: Long, composer: Any?, changed: Int, defaults: Int) {}

    /**
     * Material3's Button applies shape, colors, elevation, border and padding, but this stub keeps
     * only onClick, modifier, enabled and content.
     */
    fun button(
        onClick: () -> Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = Button({ onClick() }, modifier.orEmpty(), defaults.isDefault(2) || enabled, content = { runSlot(content) })
}

object TextInput {
    fun render(
        value: String, onValueChange: (Any?) -> Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
        composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) = OutlinedTextField(
        value, { onValueChange(it) }, modifier.orEmpty(), enabled = defaults.isDefault(3) || enabled,
        readOnly = !defaults.isDefault(4) && readOnly, label = label, trailingIcon = trailingIcon, singleLine = singleLine,
    )
}

object DropdownBox {
    fun render(expanded: Boolean, onExpandedChange: (Any?) -> Any?, modifier: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) =
        ExposedDropdownMenuBox(expanded, { onExpandedChange(it) }, modifier.orEmpty(), content = { runSlot(content, this) })
}

object ProgressSpinner {
    fun render(modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Any?, changed: Int, defaults: Int) =
        CircularProgressIndicator(modifier.orEmpty())
}

/** Places [placeable] at the origin of the placement scope it is run in. */
class PlaceableBlock(@JvmField val placeable: layout.Placeable, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = layout.MeasureResult.place(scope as layout.MeasureResult, placeable, 0, 0)
}
