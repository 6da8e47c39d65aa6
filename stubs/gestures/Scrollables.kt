// Stand-ins for foundation's scrollable internals under invented names in gestures: the orientation
// (foundation's), a scrollable driven by a delta callback, and the scrollable modifier (nothing
// scrolls here, so it adds nothing to the chain).
package gestures

import androidx.compose.ui.Modifier

typealias Orientation = androidx.compose.foundation.gestures.Orientation

interface Scrollable {
    fun dispatchDelta(delta: Float): Float
}

/** Scrolls by handing each delta to [onDelta], which answers how far it went. */
class DeltaScrollable(private val onDelta: (Any?) -> Any?) : Scrollable {
    override fun dispatchDelta(delta: Float) = onDelta(delta) as Float
}

object ScrollModifiers {
    fun scrollable(state: Any?, orientation: Orientation, enabled: Boolean, reverseDirection: Boolean, interactionSource: Any?): Modifier = Modifier
}
