// Stand-in for Compose UI's TextRange helpers under the obfuscated name h4.l0_2: a range packed as
// start (high) and end (low); c says whether it is collapsed, e gives its end.
package h4

object l0_2 {
    @JvmStatic
    fun c(range: Long): Boolean = (range shr 32).toInt() == range.toInt()

    @JvmStatic
    fun e(range: Long): Int = range.toInt()
}
