// Stand-in for Material3's TopAppBar under the obfuscated name f2.r_2 (compiled form): the bar of
// the androidx.compose.material3 stand-in, its slots in either form.
package f2

import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.runSlot
import app.ui.content.orEmpty

object r_2 {
    /**
     * expandedHeight, windowInsets and colors are ignored here, unlike Material3's TopAppBar.
     */
    @JvmStatic
    fun b(
        title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?, colors: Any?,
        composer: Any?, changed: Int, defaults: Int,
    ) = TopAppBar({ runSlot(title) }, modifier.orEmpty(), { runSlot(navigationIcon) }, { runSlot(actions, LayoutScope) })
}
