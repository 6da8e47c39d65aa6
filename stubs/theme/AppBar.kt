// Stand-in for Material3's Scaffold in compiled form under the invented name theme.AppBar: the
// slots come in either form (see runSlot); the content gets the padding as the compiled content
// reads it (i1.u0_2).
package theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.material3.runSlot
import androidx.compose.ui.Modifier

object AppBar {
    private object Padding : PaddingValues, i1.u0_2

    @JvmStatic
    fun show(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, windowInsets: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = Scaffold(modifier ?: Modifier, { runSlot(topBar) }, { runSlot(bottomBar) }, { runSlot(snackbarHost) }) {
        runSlot(content, Padding)
        // Ignores colours, insets and fabPosition; the button runs inside content, unlike
        // Material3's own slot.
        runSlot(floatingActionButton)
    }
}
