// Stand-in for androidx.compose.material3's Switch: a node like the Checkbox's, of kind Switch.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.emitNode

@Composable
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    emitNode("Switch", modifier, {
        this.checked = checked
        this.enabled = enabled
        onCheckedChange?.let { onClick = { it(!checked) } }
    })
}
