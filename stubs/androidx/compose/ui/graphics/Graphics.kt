// Stand-in for androidx.compose.ui.graphics: colours, brushes and shapes as plain values; nothing
// is drawn.
package androidx.compose.ui.graphics

/** An ARGB colour. */
data class Color(val argb: Long) {
    val alpha: Float get() = ((argb shr 24) and 0xFF) / 255f

    fun copy(alpha: Float): Color = Color((argb and 0xFFFFFF) or ((alpha * 255).toLong() shl 24))

    companion object {
        val Transparent = Color(0)
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        // Equal to Transparent here, unlike the real Unspecified.
        val Unspecified = Color(0)
    }
}

interface Brush {
    companion object {
        fun linearGradient(colors: List<Color>, start: androidx.compose.ui.geometry.Offset, end: androidx.compose.ui.geometry.Offset): Brush =
            object : Brush {}
    }
}

class SolidColor(val value: Color) : Brush

interface Shape

val RectangleShape: Shape = object : Shape {}
