// Stand-in for compose.ui's Placeable.PlacementScope under its obfuscated name u3.c1_2: layout's
// MeasureResult is the one implementation; h is placeRelative.
package u3

abstract class c1_2 : layout.MeasureResult() {
    companion object {
        @JvmStatic
        fun h(scope: c1_2, placeable: d1_2, x: Int, y: Int) = place(scope, placeable, x, y)
    }
}
