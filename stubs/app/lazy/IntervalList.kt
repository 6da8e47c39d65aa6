// Stand-in for foundation's lazy-layout interval list (IntervalList of LazyLayoutIntervalContent)
// under invented names: a lazy list's content as intervals of items, each found by an absolute
// item index.
package app.lazy

import androidx.compose.runtime.Composable

class IntervalList(@JvmField val list: Intervals)

class Intervals {
    private val intervals = ArrayList<Interval>()

    /** The number of items over all intervals. */
    var size = 0
        private set

    fun add(count: Int, value: IntervalContent) {
        intervals.add(Interval(size, value))
        size += count
    }

    /** The interval holding item [index]. */
    fun get(index: Int): Interval {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index, size $size")
        return intervals.last { it.startIndex <= index }
    }
}

class Interval(@JvmField val startIndex: Int, @JvmField val value: IntervalContent)

/** One interval's items: [key] and [type] of an item by its index in the interval, and its content. */
class IntervalContent(
    val key: ((Int) -> Any)?,
    val type: (Int) -> Any?,
    val item: @Composable (LazyItemScope, Int) -> Unit,
)

interface LazyItemScope
