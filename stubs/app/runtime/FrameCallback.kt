// Stand-in for a frame callback running an action (invented name; kind 0).
package app.runtime

import app.data.FrameAction

class FrameCallback(val kind: Int, val action: FrameAction) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = action()
}
