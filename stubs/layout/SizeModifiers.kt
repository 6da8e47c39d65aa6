// Stand-in for foundation.layout's fillMaxWidth and height under the invented name
// layout.SizeModifiers: the same as layout.Sizes (nothing is measured).
package layout

import androidx.compose.ui.Modifier

object SizeModifiers {
    @JvmField val BASE: Modifier = Sizes.fillMaxWidth

    @JvmStatic fun withSize(modifier: Modifier, size: Float) = Sizes.height(modifier, size)
}
