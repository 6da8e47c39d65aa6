// Stand-in for foundation.layout's WindowInsets under the invented name foundation.InsetsSource: the
// left and right insets in pixels.
package foundation

interface InsetsSource {
    fun leadingInset(scope: layout.LayoutScope, direction: unit.LayoutDirection): Int
    fun trailingInset(scope: layout.LayoutScope, direction: unit.LayoutDirection): Int
}
