// Stand-in for a compiled interaction collector under the invented name app.widget.InteractionCollector:
// kind 0 keeps the press, hover and focus in progress (an end clears the one it names) and shows
// them on the tracker.
package app.widget

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class InteractionCollector(
    val press: Ref.ObjectRef<Any?>,
    val hover: Ref.ObjectRef<Any?>,
    val focus: Ref.ObjectRef<Any?>,
    val tracker: InteractionTracker,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is g1.k_2 -> press.element = value
            is g1.l_2, is g1.j_2 -> press.element = null
            is g1.f -> hover.element = value
            is g1.g_2 -> hover.element = null
            is g1.d_2 -> focus.element = value
            is g1.e_2 -> focus.element = null
        }
        tracker.pressed = press.element != null
        tracker.hovered = hover.element != null
        tracker.focused = focus.element != null
    }
}
