// Stand-in for Kotlin's collection helpers under the obfuscated name q9.l_2: S0 is toList (a copy to
// iterate while the source changes).
package q9

object l_2 {
    @JvmStatic fun <T> S0(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic fun l0(items: Iterable<*>, element: Any?): Boolean = element in items
}
