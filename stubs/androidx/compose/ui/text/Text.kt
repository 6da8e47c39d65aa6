// Stand-in for androidx.compose.ui.text: styles and strings as plain values; no text is laid out.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit? = null,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit? = null,
    val brush: Brush? = null,
)

/**
 * Keeps only the text; Compose's also carries spans.
 */
class AnnotatedString(val text: String) {
    override fun toString() = text
}
