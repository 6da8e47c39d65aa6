// Stand-in for Compose's ViewConfiguration and its CompositionLocal under the invented names
// platform.ViewSettings and platform.PlatformLocals.
package platform

/** Touch timings and sizes a composable reads. */
class ViewSettings(val longPressTimeoutMillis: Long = 400L, val touchSlop: Float = 8f)

object PlatformLocals {
    @JvmField
    val VIEW_SETTINGS = androidx.compose.runtime.compositionLocalOf { ViewSettings() }
}
