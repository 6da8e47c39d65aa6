// Stand-in for Compose UI's FontFamilyResolverImpl under the obfuscated name l4.e_2: b resolves a
// family, weight and style to an android Typeface, as a state.
package l4

import android.graphics.Typeface
import androidx.compose.runtime.mutableStateOf

class e_2 : d_2 {
    fun b(family: Any?, weight: Any?, style: Int, synthesis: Int): i2.y2_2 {
        val bold = ((weight as? androidx.compose.ui.text.font.FontWeight)?.weight ?: 400) >= 600
        val italic = style == 1
        // Families other than Monospace give the default typeface here, and synthesis is ignored.
        val typeface = Typeface.create(
            if (family == androidx.compose.ui.text.font.FontFamily.Monospace) Typeface.MONOSPACE else Typeface.DEFAULT,
            (if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0),
        )
        val state = mutableStateOf<Any?>(typeface)
        return object : i2.y2_2 {
            override val value: Any? get() = state.value
        }
    }
}
