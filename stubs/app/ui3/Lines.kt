// Stand-in for Material3 divider internals under invented names in app.ui3: the line's scope (its
// colour) and its default thickness and padding.
package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface LineScope {
    val color: Color
}

object LineDefaults {
    val Thickness: Dp = 1.dp
    val VerticalPadding: Dp = 8.dp
}
