// Stand-in for Kotlin's String.take under the obfuscated name na.m_2 (I0).
package na

object m_2 {
    @JvmStatic
    fun I0(n: Int, text: String): String = text.take(n)
}
