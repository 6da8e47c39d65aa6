// Stand-in for Compose UI's precondition helper under the obfuscated name t4.i.
package t4

object i {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
