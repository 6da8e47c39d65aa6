// Stand-in for Material3's SliderState under the invented name app.ui.content.SliderModel: the
// measured size, the value and its range and steps, the callbacks, and the drag offset.
package app.ui.content

class SliderModel(
    @JvmField val width: runtime.IntState,
    @JvmField val height: runtime.IntState,
    @JvmField val valueState: runtime.FloatState,
    @JvmField val valueRange: ranges.FloatRange,
    @JvmField val steps: Int,
    @JvmField val onValueChange: functions.ComposableBuilder?,
    @JvmField val onValueChangeFinished: functions.ComposableAction,
    private val setValue: (Float) -> Unit,
) {
    var dragOffset = 0f
        private set

    fun updateValue(value: Float) = setValue(value)

    fun applyDrag(delta: Float) {
        dragOffset = delta
    }
}
