// Stand-in for compose.ui's Modifier.semantics under an invented name: the stand-in's node tree
// carries no semantics, so the chain comes back as it is.
package app.semantics

import androidx.compose.ui.Modifier

object Semantics {
    @JvmStatic
    fun decorate(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): Modifier = modifier
}
