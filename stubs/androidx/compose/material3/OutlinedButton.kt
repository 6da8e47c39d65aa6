// Stand-in for androidx.compose.material3's OutlinedButton: a clickable node like Button's.
package androidx.compose.material3

import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.emitNode

/**
 * Accepts none of the library's border, shape or colour parameters.
 */
@Composable
fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    emitNode("Button", modifier, {
        this.onClick = onClick
        this.enabled = enabled
    }) { LayoutScope.content() }
}
