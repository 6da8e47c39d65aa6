// Stand-in for androidx.compose.foundation.layout: rows, columns and boxes become container nodes
// of the tree; sizes, paddings and arrangements are taken and dropped, since nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.emitNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface PaddingValues

fun PaddingValues(all: Dp): PaddingValues = object : PaddingValues {}

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Spaced(val space: Dp) : HorizontalOrVertical

    fun spacedBy(space: Dp): HorizontalOrVertical = Spaced(space)
    /**
     * Start, Top, Center and SpaceEvenly are all zero-gap spacings here; in Compose they place
     * children differently (SpaceEvenly splits free space into equal gaps).
     */
    val Start: Horizontal = Spaced(0.dp)
    val Top: Vertical = Spaced(0.dp)
    val Center: HorizontalOrVertical = Spaced(0.dp)
    val SpaceEvenly: HorizontalOrVertical = Spaced(0.dp)
}

/** What rows and columns share: weights (dropped, like every size). */
interface WeightScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
}

interface RowScope : WeightScope {
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this
}

interface ColumnScope : WeightScope {
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
}

/** The scope object handed to row, column and box content. */
object LayoutScope : RowScope, ColumnScope, BoxScope, i1.c1_2, i1.s_2

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    emitNode("Column", modifier) { LayoutScope.content() }
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    emitNode("Row", modifier) { LayoutScope.content() }
}

@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopCenter, content: @Composable BoxScope.() -> Unit = {}) {
    emitNode("Box", modifier) { LayoutScope.content() }
}

/** Empty space shows nothing in the tree. */
@Composable
fun Spacer(modifier: Modifier) {}

fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = this
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier = this
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
fun Modifier.width(width: Dp): Modifier = this
fun Modifier.size(size: Dp): Modifier = this
fun Modifier.imePadding(): Modifier = this
fun Modifier.navigationBarsPadding(): Modifier = this
