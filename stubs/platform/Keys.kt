// Stand-in for compose.ui's platform CompositionLocals under an invented name: platformSpec is the
// text-input platform spec (none by default).
package platform

import androidx.compose.runtime.staticCompositionLocalOf

object Keys {
    @JvmField
    val platformSpec = staticCompositionLocalOf<Any?> { null }
}
