// Stand-in for foundation's inline error helpers under an invented name.
package checks

object Errors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
