// Stand-in for Compose's TextRange under the obfuscated name h4.l0_2: a selection packed as start in
// the high 32 bits and end in the low; c says whether it is collapsed (a cursor), e gives its end.
package h4

class l0_2(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun c(packed: Long) = (packed shr 32).toInt() == packed.toInt()

        @JvmStatic fun e(range: Long): Int = range.toInt()
    }
}
