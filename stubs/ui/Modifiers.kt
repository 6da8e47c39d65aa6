// Stand-in for compose.ui's materializeModifier under the invented name ui.Modifiers: the chain has no
// composed elements here, so it is its own materialized form.
package ui

object Modifiers {
    @JvmStatic fun materialize(composer: Any?, modifier: Modifier): Modifier = modifier
}
