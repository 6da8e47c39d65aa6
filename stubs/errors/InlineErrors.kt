// Stand-in for compose.ui's inline error helpers under an invented name.
package errors

object InlineErrors {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
