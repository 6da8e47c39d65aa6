// Stand-in for compose.ui's Placeable.PlacementScope under the invented name layout.MeasureResult:
// place hands on to the stand-in's place (nothing is laid out).
package layout

import androidx.compose.ui.layout.Placeable

abstract class MeasureResult : Placeable.PlacementScope() {
    companion object {
        @JvmStatic
        fun place(scope: MeasureResult, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }
    }
}
