/*
 * Wraps compiled-form content in a Material theme, picking a fixed dark colour scheme when
 * darkTheme is set and a scheme built with no arguments otherwise.
 */
package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object Theme {
    private val DarkColors = ColorScheme(
        primary = Color(0xFFD0BCFF),
        onPrimary = Color(0xFF381E72),
        primaryContainer = Color(0xFF4F378B),
        background = Color(0xFF101820),
        surface = Color(0xFF101820),
        onSurface = Color(0xFFE6E1E5),
        surfaceVariant = Color(0xFF49454F),
        onSurfaceVariant = Color(0xFFCAC4D0),
    )

    /** The app's Material theme, dark or light, around compiled-form [content] `(composer, flags)`. */
    @Composable
    @JvmStatic
    fun AppTheme(darkTheme: Boolean, content: (Any?, Any?) -> Any?, composer: Any?, flags: Int) {
        MaterialTheme(colorScheme = if (darkTheme) DarkColors else ColorScheme()) {
            // The content lambda gets the same composer and a changed-flags value of 0, so the
            // caller's flags are not passed on.
            content(composer, 0)
        }
    }
}
