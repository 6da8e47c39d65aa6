// Stand-in for androidx.compose.foundation's modifiers: clickable puts its onClick on the node
// (the driver clicks it); backgrounds, borders and scrolling are taken and dropped.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ClickElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    then(ModifierChain(listOf(ClickElement(enabled, onClick))))

/**
 * Drops interactionSource and indication, which Compose uses to emit press interactions and draw
 * the indication; only the click is kept.
 */
fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Any?,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = clickable(enabled, onClick)

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = this

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = this

class ScrollState(initial: Int) {
    var value: Int = initial
        private set
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier = this

fun Modifier.background(brush: androidx.compose.ui.graphics.Brush, shape: Shape = RectangleShape): Modifier = this
