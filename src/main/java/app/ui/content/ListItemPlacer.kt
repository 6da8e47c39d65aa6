/*
 * Places a list item's measured children in a fixed order when invoked with the placement scope.
 * Leading and second items go at the origin. The measured item is centred across the width and
 * raised bottomPadding above baseY. The trailing item and the optional badge sit with their
 * bottoms on baseY.
 */
package app.ui.content

import foundation.InsetsSource
import layout.LayoutScope
import layout.MeasureResult
import layout.Placeable

class ListItemPlacer(
    @JvmField val leadingItem: Placeable,
    @JvmField val secondItem: Placeable,
    @JvmField val measuredItem: Placeable,
    @JvmField val totalWidth: Int,
    @JvmField val alignment: InsetsSource,
    @JvmField val measureScope: LayoutScope,
    @JvmField val baseY: Int,
    @JvmField val bottomPadding: Int,
    @JvmField val trailingItem: Placeable,
    @JvmField val badge: BadgeOffset?,
    @JvmField val badgeItem: Placeable,
    @JvmField val badgeHeight: Int?,
) : (Any?) -> Any? {

    override fun invoke(placementScope: Any?): Any? {
        val scope = placementScope as MeasureResult
        MeasureResult.place(scope, leadingItem, 0, 0)
        MeasureResult.place(scope, secondItem, 0, 0)
        val item = measuredItem
        val itemWidth = item.width
        // Example: totalWidth 200 and item width 80 leave freeWidth 120. Insets of 10 and 30 then
        // give x = (10 + 120 - 30) / 2 = 50.
        val freeWidth = totalWidth - itemWidth
        val layoutScope = measureScope
        val layoutDirection = layoutScope.layoutDirection
        val insets = alignment
        // centre the item in the free width between the two insets
        val x = (insets.leadingInset(layoutScope, layoutDirection) + freeWidth -
            insets.trailingInset(layoutScope, layoutScope.layoutDirection)) / 2
        val y = baseY
        MeasureResult.place(scope, item, x, y - bottomPadding)
        val trailing = trailingItem
        MeasureResult.place(scope, trailing, 0, y - trailing.height)
        val offset = badge
        if (offset != null) {
            val offsetX = offset.offsetX
            val height = badgeHeight
            // badgeHeight must be set whenever badge is, or the !! throws.
            val badgeY = y - height!!
            MeasureResult.place(scope, badgeItem, offsetX, badgeY)
        }
        return Unit
    }
}
