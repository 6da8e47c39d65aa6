// Stand-in for Compose's requirePrecondition failure under the obfuscated name j1.a_2.
package j1

object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
