// Stand-ins for foundation's text-field scroller under invented names in input: its position (the
// orientation, the maximum offset and the offset), the scrollable over it and the keyboard options.
package input

import androidx.compose.runtime.State

interface ScrollerPosition {
    val orientationState: State<Any?>
    val maximum: runtime.FloatState
    var offset: Float
}

class PositionScrollable(@JvmField val scrollable: gestures.Scrollable, @JvmField val position: ScrollerPosition)

class KeyboardSpec(@JvmField val capitalization: Int, @JvmField val keyboardType: Int)
