// Stand-in for the Compose runtime's composeRuntimeError under the invented name runtime.RuntimeErrors.
package runtime

object RuntimeErrors {
    @JvmStatic
    fun composeError(message: String): Nothing = throw IllegalStateException(message)
}
