// Stand-in for Compose UI's TextRange(start, end) under the obfuscated name h4.d0_2 (b packs it).
package h4

object d0_2 {
    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    /** resolveDefaults: there are no unresolved defaults in the stand-in's styles. */
    @JvmStatic
    fun h(style: m0_2, layoutDirection: Any?): m0_2 = style
}
