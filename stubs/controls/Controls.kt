// Stand-in for foundation layout composables under the invented names controls.Controls and
// controls.ControlState. Nothing is laid out or drawn here, so they record no node.
package controls

class ControlState

object Controls {
    @JvmStatic
    fun row(modifier: Any?, state: ControlState?, content: Any?, composer: Any?, changed: Int, defaults: Int) {}

    @JvmStatic
    fun box(state: ControlState?, modifier: Any?, content: Any?, composer: Any?, changed: Int) {}
}
