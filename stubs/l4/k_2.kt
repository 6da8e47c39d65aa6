// Stand-in for Compose UI's FontWeight constants under the obfuscated name l4.k_2: H SemiBold,
// L Bold.
package l4

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField val H = FontWeight.SemiBold
    @JvmField val L = FontWeight.Bold
    @JvmField val B = FontWeight.Normal
}
