// Stand-in for kotlinx.coroutines' CancellationException(message, cause) under the obfuscated name qa.d0_2,
// and launch (z).
package qa

import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

object d0_2 {
    @JvmStatic
    fun a(message: String, cause: Throwable?): CancellationException = CancellationException(message).apply { initCause(cause) }

    /** launch with the defaults (context and start) the mask leaves out. */
    @JvmStatic
    fun z(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, mask: Int) =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, block = block)
}
