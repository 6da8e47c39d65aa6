/*
 * Maps absolute list indices onto interval segments so that items can be rendered, typed and
 * keyed. Each lookup finds the interval covering the index and converts the index to one local to
 * that interval. Keys come from the cache window first, then from the interval's key function, and
 * finally fall back to a placeholder. Equality and hash depend only on the intervals.
 */
package app.lazy

import androidx.compose.runtime.Composable
import app.collection.ItemCache
import app.lazy.layout.ItemPlaceholder
import app.lazy.layout.PinnableItem

class LazyItemProvider(
    val state: ScrollStateHolder,
    val intervals: IntervalList,
    val content: LazyItemScope,
    val cache: ItemCache,
) {
    @Composable
    fun renderItem(absoluteIndex: Int, key: Any) {
        PinnableItem(key, absoluteIndex, state.pinnedItems) {
            val interval = intervals.list.get(absoluteIndex)
            // The item lambda receives the local index, e.g. absolute 12 in an interval starting
            // at 10 becomes 2.
            interval.value.item(content, absoluteIndex - interval.startIndex)
        }
    }

    fun getContentType(index: Int): Any? {
        val interval = intervals.list.get(index)
        val localIndex = index - interval.startIndex
        return interval.value.type.invoke(localIndex)
    }

    fun getItemCount(): Int = intervals.list.size

    fun getItemOrPlaceholder(index: Int): Any {
        val itemCache = cache
        val start = itemCache.start
        val items = itemCache.items as Array<*>
        val offset = index - start
        // An index outside the cached window (offset negative or past the end) yields null,
        // forcing the key to be computed.
        var result = if (offset >= 0 && offset < items.size) items[offset] else null
        if (result == null) {
            val interval = intervals.list.get(index)
            val localIndex = index - interval.startIndex
            // If the interval has no key function, or it returns null, an ItemPlaceholder carrying
            // the absolute index is used.
            result = interval.value.key?.invoke(localIndex) ?: ItemPlaceholder(index)
        }
        return result
    }

    /**
     * State, content and cache are not compared, so two providers over equal intervals are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false
        return this.intervals == other.intervals
    }

    override fun hashCode(): Int = this.intervals.hashCode()
}
