// Stand-in for compose.ui's MeasureScope as a density and layout direction under the invented name
// layout.LayoutScope.
package layout

interface LayoutScope {
    val layoutDirection: unit.LayoutDirection
}
