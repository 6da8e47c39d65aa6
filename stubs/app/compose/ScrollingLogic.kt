// Stand-in for foundation's ScrollingLogic under an invented name: runs scroll blocks one at a
// time (a newer scroll waits for the one running) and keeps the offset scrolled to, packed as x
// (high 32 bits) and y (low 32 bits) float bits.
package app.compose

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ScrollingLogic {
    private val mutex = Mutex()

    /** The total scrolled in pixels. */
    var scrolled = 0f
        private set

    private val scope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float {
            scrolled += pixels
            return pixels
        }
    }

    /**
     * Priority is ignored and scrolls queue; Compose's MutatorMutex cancels a running scroll of no
     * higher priority instead.
     */
    suspend fun scroll(priority: priority.Dispatchers2, block: suspend (ScrollScope) -> Unit) = mutex.withLock { block(scope) }

    /** Scrolls by the larger axis of a packed offset. */
    suspend fun scrollBy(offset: Long) = scroll(priority.Dispatchers2.Default) {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        it.scrollBy(if (Math.abs(x) > Math.abs(y)) x else y)
    }
}

/** Scrolls [logic] by the packed [offset] once any running scroll is done. */
suspend fun awaitAndStore(logic: ScrollingLogic, offset: Long) = logic.scrollBy(offset)
