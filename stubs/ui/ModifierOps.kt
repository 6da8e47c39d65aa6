// Stand-ins for compose.ui's modifier helpers under invented names in ui: materializeModifier (the
// chain has no composed elements here, so it is its own materialized form) and the empty Modifier.
package ui

object ModifierOps {
    fun materialize(composer: Any?, modifier: androidx.compose.ui.Modifier) = modifier
}

object ModifierRoot {
    val empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
