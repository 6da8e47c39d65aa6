// Stand-in for compose.ui's semantics modifier under the invented name semantics.SemanticsModifiers:
// the node tree keeps no semantics, so the chain passes on unchanged.
package semantics

import ui.UiModifier

object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: UiModifier, mergeDescendants: Boolean, properties: functions.ComposableBuilder): UiModifier = modifier
}
