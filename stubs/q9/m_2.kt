// Stand-in for kotlin.collections' collectionSizeOrDefault under the obfuscated name q9.m_2.d0.
package q9

object m_2 {
    @JvmStatic
    fun d0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
