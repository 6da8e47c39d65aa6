/*
 * Animates scrolling to an index inside a ScrollScope, using the layout's current density.
 */
package app.lazy

import app.compose.ScrollBlock
import app.compose.ScrollScope
import app.lazy.layout.animateScrollToItem

suspend fun ScrollScope.scrollToItemCoroutine(
    scrollState: ScrollStateHolder,
    index: Int,
) {
    animateScrollToItem(ScrollBlock(1, this, scrollState), index, 100, scrollState.layoutInfoState.value.density)
}
