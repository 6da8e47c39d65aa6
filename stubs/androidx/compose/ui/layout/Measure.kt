// Stand-in for androidx.compose.ui.layout's measuring types: the stand-in lays nothing out, so
// these exist for the measure lambdas the code declares; at density 1 a dp is a pixel.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

abstract class Placeable(val width: Int, val height: Int) {
    abstract class PlacementScope {
        fun Placeable.place(x: Int, y: Int) {}
    }
}

interface Measurable {
    fun measure(constraints: Constraints): Placeable
}

interface MeasureResult {
    val width: Int
    val height: Int
}

interface MeasureScope {
    /**
     * Assumes density 1, so 4.5 dp rounds to 5 px.
     */
    fun Dp.roundToPx(): Int = value.roundToInt()

    fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<Any, Int> = emptyMap(),
        rulers: (Any.() -> Unit)? = null,
        placementBlock: Placeable.PlacementScope.() -> Unit,
    ): MeasureResult = object : MeasureResult {
        override val width = width
        override val height = height
    }
}
