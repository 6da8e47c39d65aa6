// Stand-in for kotlinx.coroutines' CancellationException(message, cause) under the obfuscated name qa.d0_2.
package qa

import java.util.concurrent.CancellationException

object d0_2 {
    @JvmStatic
    fun a(message: String, cause: Throwable?): CancellationException = CancellationException(message).apply { initCause(cause) }
}
