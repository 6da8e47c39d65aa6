// Stand-in for Compose foundation's border helpers under the obfuscated name d1.o_2: o shrinks a
// corner radius (x bits high, y bits low) by the stroke width, never below zero.
package d1

object o_2 {
    @JvmStatic
    fun o(stroke: Float, radius: Long): Long {
        val x = (Float.fromBits((radius shr 32).toInt()) - stroke).coerceAtLeast(0f)
        val y = (Float.fromBits(radius.toInt()) - stroke).coerceAtLeast(0f)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /** rememberScrollState. */
    @JvmStatic
    fun l(composer: Any?) = foundation.Scrolls.rememberScrollState(composer)

    /** verticalScroll: nothing scrolls here. */
    @JvmStatic
    fun m(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean) =
        foundation.Scrolls.verticalScroll(modifier, state, enabled)
}
