/*
 * Renders the inside of an exposed dropdown box for picking a channel mode. A read-only field
 * shows the label of the item matching selectedMode, and the menu lists every item and reports the
 * picked mode through onItemSelected. The shared expandedState drives both the trailing icon and
 * the menu; this code only ever sets it to false, so opening is left to the enclosing box.
 */
package app.stream.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import gc.ChannelMode

class ExposedChannelDropdown(
    val items: List<Pair<ChannelMode, String>>,
    val enabled: Boolean,
    val selectedMode: ChannelMode,
    val expandedState: MutableState<Boolean>,
    val onItemSelected: (ChannelMode) -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val boxScope=p1 as ExposedDropdownMenuBoxScope
        val composer=p2 as Composer
        // When no item matches selectedMode, the field shows an empty label instead of failing.
        val selected=items.firstOrNull { it.first == selectedMode }
        val selectedLabel=selected?.second ?: ""
        // onValueChange does nothing because the field is read-only, and menuAnchor needs the box
        // scope, hence the run block.
        OutlinedTextField(value=selectedLabel, onValueChange={}, modifier=boxScope.run {
            Modifier.fillMaxWidth().menuAnchor()
        }, enabled=enabled, readOnly=true, label={ Text("Mode") }, trailingIcon={
            ExposedDropdownMenuDefaults.TrailingIcon(expanded=expandedState.value)
        })
        // remember keeps one dismiss lambda across recompositions, so a tap outside the menu
        // closes it.
        boxScope.ExposedDropdownMenu(expanded=expandedState.value, onDismissRequest=remember { { expandedState.value=false } }) {
            items.forEach { (mode, label) ->
            	DropdownMenuItem(text={ Text(label) }, onClick = {
                    onItemSelected.invoke(mode)
                    expandedState.value=false
                })
            }
        }
        return Unit
    }
}
