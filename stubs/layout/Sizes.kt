// Stand-in for foundation.layout's size modifiers under the invented name layout.Sizes: nothing is
// measured, so they pass the chain on unchanged.
package layout

import androidx.compose.ui.Modifier

object Sizes {
    @JvmField val fillMaxSize: Modifier = Modifier
    @JvmField val fillMaxWidth: Modifier = Modifier

    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier
}
