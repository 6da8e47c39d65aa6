// Stand-in for Material3 theme pieces under invented names in app.ui.content: the type scale and
// colour palette with their CompositionLocals (TypeScale, TypeScaleLocals, ColorPalette,
// ColorPalettes, PaletteLocals, Typographies) and the content providers built on them
// (ProviderContent, WidthContent). Colours are packed ARGB longs; the node tree keeps no styles.
package app.ui.content

import androidx.compose.material3.runSlot
import androidx.compose.runtime.compositionLocalOf

class TypeScale(
    @JvmField val heading: text.TextStyle = text.TextStyle(),
    @JvmField val body: text.TextStyle = text.TextStyle(),
    @JvmField val caption: text.TextStyle = text.TextStyle(),
)

object TypeScaleLocals {
    @JvmField val localTypeScale = compositionLocalOf { TypeScale() }

    /** The current type scale's style for [token] (tokens.TypeTokens). */
    @JvmStatic
    fun resolve(token: Any?, composer: runtime.Composer): text.TextStyle {
        val scale = composer.consume(localTypeScale)
        return if (token == tokens.TypeTokens.heading) scale.heading else scale.body
    }
}

class ColorPalette(@JvmField val primary: Long = 0xFF6750A4L, @JvmField val mutedColor: Long = 0xFF49454FL)

object ColorPalettes {
    val local = compositionLocalOf { ColorPalette() }
}

object PaletteLocals {
    @JvmField val localPalette = ColorPalettes.local
}

object Typographies {
    /** The default typography: every style from styles.DefaultStyles. */
    val local = compositionLocalOf { TypographySet(null, null, null, null, null, null, null, null, null, null, null, 0x7fff) }
}

/** Content with a body style: the content, then the gradient and overlay slots. */
class ProviderContent(
    @JvmField val content: Any?, @JvmField val gradient: Any?, @JvmField val overlay: Any?, @JvmField val bodyStyle: text.TextStyle?,
    @JvmField val start: Long, @JvmField val end: Long,
) : functions.ComposableCallback {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runSlot(content)
        runSlot(gradient)
        runSlot(overlay)
        return core.Unit
    }
}

/** A surface's filler of [width]: it draws only. */
class WidthContent(@JvmField val width: Float) : functions.ComposableCallback {
    override fun invoke(composer: Any?, changed: Any?): Any? = core.Unit
}
