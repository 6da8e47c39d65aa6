// Stand-in for Compose UI's TextStyle under the obfuscated name h4.m0_2: a is its span style (c
// weight, d style, e synthesis, f family); a() copies a style with a new font family (the other
// values whose bit is set in mask stay).
package h4

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** An int-valued style flag (FontStyle, FontSynthesis). */
class StyleFlag(@JvmField val a: Int)

class SpanStyle(@JvmField val c: FontWeight?, @JvmField val d: StyleFlag?, @JvmField val e: StyleFlag?, @JvmField val f: FontFamily?)

class m0_2(@JvmField val a: SpanStyle) {
    companion object {
        @JvmStatic
        fun a(style: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, lineHeight: Long, other: Any?, mask: Int): m0_2 {
            val span = (style as? m0_2)?.a ?: SpanStyle(null, null, null, null)
            // Unlike TextStyle.copy, the other style arguments are dropped here.
            return m0_2(SpanStyle(span.c, span.d, span.e, if (mask and 16 != 0) span.f else fontFamily as FontFamily?))
        }
    }
}
