// Stand-in for Material3's Checkbox, Switch and the dropdown's trailing icon under invented names in
// app.ui.content (CheckToggle, SwitchToggle, their colours, ToggleIndicator): they record the same
// nodes as the androidx.compose.material3 stand-in.
package app.ui.content

import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Switch

class CheckToggleColors

class SwitchToggleColors

object CheckToggle {
    @JvmStatic
    fun toggle(enabled: Boolean, onCheckedChange: functions.ComposableBuilder?, modifier: Any?, checked: Boolean, colors: CheckToggleColors?, composer: Any?, changed: Int) =
        Checkbox(checked, onCheckedChange?.let { f -> { v: Boolean -> f(v) } }, modifier.orEmpty(), enabled)
}

object SwitchToggle {
    @JvmStatic
    fun toggle(enabled: Boolean, onCheckedChange: functions.ComposableBuilder?, modifier: Any?, checked: Boolean, colors: SwitchToggleColors?, composer: Any?, changed: Int) =
        Switch(checked, onCheckedChange?.let { f -> { v: Boolean -> f(v) } }, modifier.orEmpty(), enabled)
}

object ToggleIndicator {
    fun render(expanded: Boolean, modifier: Any?, composer: Any?, changed: Int) = ExposedDropdownMenuDefaults.TrailingIcon(expanded)
}
