// Stand-in for Kotlin's mapOf(pair) under the obfuscated name q9.v_2 (T).
package q9

object v_2 {
    @JvmStatic
    fun T(pair: Pair<Any?, Any?>): Map<Any?, Any?> = mapOf(pair)
}
