// Stand-in for Compose runtime's precondition helper under the obfuscated name s2.a_2.
package s2

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalStateException(message)
}
