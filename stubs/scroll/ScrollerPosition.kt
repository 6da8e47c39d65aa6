// Stand-in for foundation's TextFieldScrollerPosition under the invented name
// scroll.ScrollerPosition: its orientation and scroll offset, each in a state (what its saver reads).
package scroll

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class ScrollerPosition(orientation: Orientation, offset: Float) {
    val orientation: State<Orientation> = mutableStateOf(orientation)
    val offset = FloatValue(offset)

    class FloatValue(@JvmField var floatValue: Float)
}
