// Stand-in for Compose's ViewConfiguration and its CompositionLocal under the invented names
// platform.ViewSettings and platform.PlatformLocals.
package platform

/** Touch timings and sizes a composable reads. */
class ViewSettings(val longPressTimeoutMillis: Long = 400L, val touchSlop: Float = 8f)

object PlatformLocals {
    @JvmField
    val VIEW_SETTINGS = androidx.compose.runtime.compositionLocalOf { ViewSettings() }

    /** LocalLayoutDirection: left to right unless provided otherwise. */
    val layoutDirection = androidx.compose.runtime.compositionLocalOf { unit.LayoutDirection.Ltr }
}
