// Stand-in for compose.ui's inline argument checks under an invented name.
package drawing

object Checks {
    @JvmStatic
    fun reportIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
