// Stand-in for compose.ui's materializeModifier under the invented name ui.ComposedModifiers: the
// chain has no composed elements here, so it is its own materialized form.
package ui

object ComposedModifiers {
    @JvmStatic fun materializeModifier(composer: Any?, modifier: androidx.compose.ui.Modifier) = modifier
}
