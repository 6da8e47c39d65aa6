// Stand-in for Compose UI's FontFamily constants under the obfuscated name l4.q_2: c is monospace.
package l4

object q_2 {
    @JvmField
    val c = androidx.compose.ui.text.font.FontFamily.Monospace
}
