// Stand-in for Compose foundation's ScrollState under the invented name app.widget.ScrollingState:
// the offset and its maximum; a scroll moves the offset within 0..max and says how far it went.
package app.widget

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.mutableIntStateOf

class ScrollingState(max: Int) : ScrollableState {
    val offset = mutableIntStateOf(0)
    val maxOffset = mutableIntStateOf(max)

    override fun dispatchRawDelta(delta: Float): Float {
        // Fractions are dropped; ScrollState accumulates them.
        val target = (offset.intValue + delta.toInt()).coerceIn(0, maxOffset.intValue)
        val moved = target - offset.intValue
        offset.intValue = target
        return moved.toFloat()
    }
}
