// Stand-in for foundation's MouseWheelScrollingLogic under an invented name: the wheel events
// waiting to be applied, and the velocity (pixels per second on the main axis) they were coming at.
package app.compose

import kotlinx.coroutines.channels.Channel

class WheelScrollLogic(val target: Target) {
    val events = Channel<ScrollDelta>(Channel.UNLIMITED)
    private var last: ScrollDelta? = null
    var velocity = 0f
        private set

    fun trackVelocity(delta: ScrollDelta) {
        val previous = last
        last = delta
        if (previous != null && delta.timeMillis > previous.timeMillis) {
            velocity = target.toFloat(delta.value) * 1000f / (delta.timeMillis - previous.timeMillis)
        }
    }

    companion object {
        /** The next waiting event, or null when none waits. */
        @JvmStatic
        fun pollNext(events: Channel<ScrollDelta>): ScrollDelta? = events.tryReceive().getOrNull()
    }
}
