// Stand-in for foundation.layout's defaultMinSize modifier under the invented name layout.Sizing:
// nothing is measured, so the chain passes on unchanged.
package layout

import ui.UiModifier

object Sizing {
    @JvmStatic fun minSize(modifier: UiModifier, minWidth: Float, minHeight: Float): UiModifier = modifier
}
