// Stand-in for foundation.layout's padding modifier under the invented name layout.Paddings: nothing
// is measured, so the chain passes on unchanged.
package layout

import ui.UiModifier

object Paddings {
    @JvmStatic
    fun padding(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): UiModifier = modifier
}
