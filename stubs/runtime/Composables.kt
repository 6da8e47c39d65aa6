// Stand-in for Compose runtime helpers under the invented name runtime.Composables: state holders
// (mutableStateOf, rememberUpdatedState) and the layout-node setters, which the stand-in's nodes do
// not need.
package runtime

import androidx.compose.runtime.Composition
import androidx.compose.runtime.SnapshotState
import androidx.compose.runtime.State

/** A state under its compiled names (i2.z0_2, i2.y2_2, runtime.MutableValue, runtime.MutableState). */
class ValueState(initial: Any?) : SnapshotState<Any?>(initial), MutableValue, MutableState, i2.y2_2

object Composables {
    fun mutableState(value: Any?): MutableValue = ValueState(value)

    /** The state remembered here, holding the latest [value]. */
    fun rememberLatest(value: Any?, composer: Any?): State<Any?> =
        (composer as Composition).remembered(emptyArray()) { ValueState(value) }.also { it.value = value }

    /**
     * These are no-ops, while in Compose these apply the setter to the node.
     */
    fun applySetter(setter: Any?, composer: Any?, value: Any?) {}
    fun applyHash(composer: Any?, hash: Int, setter: Any?) {}
    fun applyDefault(composer: Any?, setter: Any?) {}
}
