// Stand-ins for Compose's text-input values under obfuscated names in m4: w_2 the TextFieldValue (a
// its text, b its selection packed as h4.l0_2 packs it) and p_2 the OffsetMapping.
package m4

class w_2(@JvmField val a: String, @JvmField val b: Long)

fun interface p_2 {
    fun originalToTransformed(offset: Int): Int
}
