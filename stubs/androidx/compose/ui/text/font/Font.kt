// Stand-in for androidx.compose.ui.text.font: weights and families as plain values.
package androidx.compose.ui.text.font

/**
 * Unlike Compose, weights outside 1..1000 don't throw.
 */
data class FontWeight(val weight: Int) {
    companion object {
        val Normal = FontWeight(400)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
        val NORMAL = Normal
    }
}

class FontFamily private constructor(val name: String) {
    companion object {
        val Default = FontFamily("default")
        val Monospace = FontFamily("monospace")
    }
}
