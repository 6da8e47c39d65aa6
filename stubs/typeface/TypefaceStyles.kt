// Stand-in for Compose's getAndroidTypefaceStyle under an invented name: weight 600 and up is
// bold, font style 1 italic.
package typeface

import android.graphics.Typeface
import fonts.FontWeight

object TypefaceStyles {
    @JvmStatic
    fun toStyle(fontWeight: FontWeight, fontStyle: Int): Int {
        val bold = fontWeight.weight >= 600
        val italic = fontStyle == 1
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
