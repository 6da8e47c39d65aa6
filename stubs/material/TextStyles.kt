// Stand-in for Material3's Typography under the invented name material.TextStyles: eleven text
// styles; a style whose bit is set in mask takes the default TextStyle.
package material

import androidx.compose.ui.text.TextStyle

class TextStyles(
    s0: TextStyle?, s1: TextStyle?, s2: TextStyle?, s3: TextStyle?, s4: TextStyle?, s5: TextStyle?,
    s6: TextStyle?, s7: TextStyle?, s8: TextStyle?, s9: TextStyle?, s10: TextStyle?, mask: Int,
) {
    val styles: List<TextStyle> = listOf(s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10)
        .mapIndexed { i, s -> if (mask and (1 shl i) != 0 || s == null) TextStyle() else s }
}
