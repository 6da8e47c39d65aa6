// Stand-in for androidx.compose.material3's TopAppBar and IconButton: the bar is a node holding its
// navigation icon, title and actions; the icon button is a clickable node like Button.
package androidx.compose.material3

import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.emitNode

@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    emitNode("TopBar", modifier) {
        navigationIcon()
        title()
        LayoutScope.actions()
    }
}

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) {
    // Also recorded as kind Button.
    emitNode("Button", modifier, {
        this.onClick = onClick
        this.enabled = enabled
    }, content)
}
