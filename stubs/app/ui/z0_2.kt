// Stand-in for a coroutine completion handler under the obfuscated name app.ui.z0_2.
package app.ui

fun interface z0_2 {
    operator fun invoke(cause: Throwable)
}
