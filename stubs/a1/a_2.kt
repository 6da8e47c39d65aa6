// Stand-in for Kotlin's string-building intrinsics under the obfuscated name a1.a_2: m joins two
// strings.
package a1

object a_2 {
    @JvmStatic
    fun m(first: String, second: String): String = first + second

    /** j: [prefix] followed by [value]. */
    @JvmStatic
    fun j(value: Any?, prefix: String): String = prefix + value

    /** Kotlin's hash step for a float field: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun a(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** A layout node's compound-hash setter and its apply step (the stand-in's nodes keep neither). */
    @JvmStatic
    fun t(keyHash: Int, composer: Any?, setHash: Any?, applyComposer: Any?, apply: Any?) {}

    /** A: the same join as m under another compiled name. */
    @JvmStatic
    fun A(first: String, second: String): String = m(first, second)
}
