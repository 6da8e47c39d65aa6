/*
 * Draws a 24 dp band across the full width that fades from primaryContainer into the background
 * colour.
 */
package app.notes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/** The dashboard list's decorative band: the primary colour fading into the background. */
@Composable
fun GradientBackground() {
    val colors = MaterialTheme.colorScheme
    // The gradient's end offset of 24 is in pixels, not dp. At density 2 the band is 48 px high,
    // so the fade finishes halfway down and the rest shows the background colour.
    Box(
        Modifier.fillMaxWidth().height(24.dp)
            .background(Brush.linearGradient(listOf(colors.primaryContainer, colors.background), Offset(0f, 0f), Offset(0f, 24f))),
    )
}
