// Stand-in for Compose's FontFamily constants under the obfuscated name l4.q_2: c is Monospace.
package l4

import androidx.compose.ui.text.font.FontFamily

object q_2 {
    @JvmField val c = FontFamily.Monospace
}
