// Stand-in for Compose's MonotonicFrameClock lookup (invented name): the clock in a coroutine
// context, or a 60 Hz one made from delays.
package app.runtime

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

object FrameClocks {
    /**
     * Falls back to a delay clock; Compose's monotonicFrameClock throws when the context has none.
     */
    fun clockOf(context: CoroutineContext): FrameClock = context[FrameClock] ?: FrameClock()
}

open class FrameClock : AbstractCoroutineContextElement(Key) {
    /** Waits for the next frame, then calls [onFrame] with its time in nanoseconds. */
    open suspend fun awaitFrame(onFrame: (Long) -> Any?): Any? {
        delay(16)
        return onFrame(System.nanoTime())
    }

    companion object Key : CoroutineContext.Key<FrameClock>
}
