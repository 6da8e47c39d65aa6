// Stand-in for Material3 composables under the obfuscated names in app.ui.content (x7_2 Text,
// c3_2 Icon, x4_2 CircularProgressIndicator, the colour and typography locals): each hands on to
// the androidx.compose.material3 stand-in, so they record the same nodes.
package app.ui.content

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** The modifier argument of a compiled-form call: null means none. */
fun Any?.orEmpty(): Modifier = this as? Modifier ?: Modifier

/**
 * Text under its other compiled-form names, called with the same 18 arguments as [x7_2.b]:
 * only the text (first) and modifier (second) matter to the tree.
 */
fun compiledText(args: Array<out Any?>) = Text(args[0] as String, args[1].orEmpty())

/** Icon under its other compiled-form names, with the arguments of [c3_2.b] (the icon may be a vector.VectorImage). */
fun compiledIcon(args: Array<out Any?>) =
    Icon((args[0] as? vector.VectorImage)?.image ?: args[0] as ImageVector, args[1] as String?, args[2].orEmpty())

object TextBlock {
    @JvmStatic fun render(vararg args: Any?) = compiledText(args)
}

object Texts {
    @JvmStatic fun text(vararg args: Any?) = compiledText(args)

    /** LocalTextStyle: the node tree keeps no styles, so nothing reads it back. */
    @JvmField val localTextStyle = runtime.ProvidableLocal<text.TextStyle?> { null }
}

object IconContent {
    @JvmStatic fun render(vararg args: Any?) = compiledIcon(args)
}

object x7_2 {
    /**
     * Material3's Text applies color, font, spacing, overflow, maxLines and style, but this stub
     * passes on only the text and modifier.
     */
    @JvmStatic
    fun b(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) = Text(text, modifier.orEmpty())
}

object c3_2 {
    @JvmStatic
    fun b(icon: ImageVector, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        Icon(icon, contentDescription, modifier.orEmpty())
}

object x4_2 {
    @JvmStatic
    fun a(modifier: Any?, color: Long, strokeWidth: Number, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Any?, changed: Int, defaults: Int) =
        CircularProgressIndicator(modifier.orEmpty())
}

typealias t0_2 = f2.t0_2
typealias u0_2 = f2.u0_2

/** Text styles by their obfuscated field names; the tree keeps no styles. */
class f8_2 {
    @JvmField val e: Any? = null
    @JvmField val h: Any? = null
    @JvmField val j: Any? = null
    @JvmField val k: Any? = null
    @JvmField val l: Any? = null
    @JvmField val m: Any? = null
    @JvmField val n: Any? = null
    @JvmField val o: Any? = null
}

object g8_2 {
    @JvmField
    val a = compositionLocalOf { f8_2() }
}
