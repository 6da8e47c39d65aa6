// Stand-in for a frame-aligned dispatcher under the invented names app.widget.FrameDriver and
// FrameRequestImpl: wake-ups arrive on a channel, and the pending request is dispatched on a frame.
package app.widget

import kotlinx.coroutines.channels.Channel

class FrameDriver(val wakeups: Channel<Unit>?) {
    var request: FrameRequestImpl? = null
}

class FrameRequestImpl(private val action: () -> Unit) {
    fun dispatch() = action()
}
