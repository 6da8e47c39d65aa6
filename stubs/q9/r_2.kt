// Stand-in for Kotlin's EmptyMap under the obfuscated name q9.r_2 (s is the empty map).
package q9

object r_2 {
    @JvmField
    val s: Map<Any?, Any?> = emptyMap()
}
