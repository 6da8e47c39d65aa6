// Stand-in for foundation.layout's padding modifiers and Spacer under the invented name
// layout.Layouts: nothing is measured, so modifiers pass on unchanged and a spacer shows nothing.
package layout

import androidx.compose.ui.Modifier

object Layouts {
    @JvmStatic fun padding(modifier: Modifier, padding: PaddingValues) = modifier

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) = modifier

    @JvmStatic fun spacer(composer: Any?, modifier: Modifier) {}
}
