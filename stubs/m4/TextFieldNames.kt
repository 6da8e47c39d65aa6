// Stand-in for Compose's OffsetMapping under the obfuscated name m4.p_2 (w_2.kt has the
// TextFieldValue).
package m4

fun interface p_2 {
    fun originalToTransformed(offset: Int): Int
}
