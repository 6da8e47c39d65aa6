// Stand-in for foundation's text-toolbar CompositionLocal under an invented name.
package toolbarhost

import androidx.compose.runtime.staticCompositionLocalOf

object ToolbarLocals {
    @JvmField
    val localHost = staticCompositionLocalOf<ToolbarHost?> { null }
}
