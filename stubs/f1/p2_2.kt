// Stand-in for Compose foundation's ScrollingLogic under the obfuscated name f1.p2_2: c hands a
// scroll delta (x bits high, y bits low) on to the scrollable along its axis and returns what it
// used; f runs a scroll block with this logic as its receiver. k is the scope in force and j the
// scroll source.
package f1

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState

class p2_2(val scrollable: ScrollableState, val vertical: Boolean) {
    @JvmField var k: Any? = null
    @JvmField var j: Int = 0

    fun c(scope: Any?, delta: Long, source: Int): Long {
        val d = Float.fromBits((if (vertical) delta else delta shr 32).toInt())
        val used = scrollable.dispatchRawDelta(d).toRawBits().toLong() and 0xffffffffL
        return if (vertical) used else used shl 32
    }

    /**
     * Ignores priority and takes no scroll mutex, unlike ScrollableState.scroll, which the library
     * runs blocks through.
     */
    suspend fun f(priority: MutatePriority, block: suspend Any?.() -> Unit) = block(this)

    /** The scroll scope this logic hands deltas to (ScrollingLogic's nested scroll scope). */
    @JvmField
    val l = n2_2(this)

    /** [delta] as given: this logic never reverses its direction (reverseIfNeeded). */
    fun d(delta: Float): Float = delta

    /** [delta] as an offset along the axis, packed as c's deltas are. */
    fun h(delta: Float): Long = (delta.toRawBits().toLong() and 0xffffffffL).let { if (vertical) it else it shl 32 }

    /** The part of [offset] along the axis. */
    fun g(offset: Long): Float = Float.fromBits((if (vertical) offset else offset shr 32).toInt())
}
