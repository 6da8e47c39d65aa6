// Stand-in for foundation's lazy-layout helpers under invented names: the key of an item without
// one, the pinnable item wrapper and scrolling to an item. Nothing is laid out here, so scrolling
// moves the first visible index straight to the item.
package app.lazy.layout

import androidx.compose.runtime.Composable
import app.compose.ScrollBlock

data class ItemPlaceholder(val index: Int)

/** Composes [content]; while [key] is in [pinnedItems] the item stays composed (here always). */
@Composable
fun PinnableItem(key: Any?, index: Int, pinnedItems: List<Any?>, content: @Composable () -> Unit) {
    content()
}

suspend fun animateScrollToItem(block: ScrollBlock, index: Int, teleportItems: Int, density: Float) {
    block.state.firstVisibleIndex.value = index
}
