// Stand-in for kotlinx.coroutines' CancellationException(message, cause) (a) and launch (z) under the
// obfuscated name qa.d0_2.
package qa

import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

object d0_2 {
    @JvmStatic
    fun a(message: String, cause: Throwable?): CancellationException = CancellationException(message).apply { initCause(cause) }

    /** launch with its default arguments (coroutines.Launcher). */
    @JvmStatic
    fun z(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: suspend (Any?) -> Any?, defaults: Int) =
        coroutines.Launcher.launch(scope, context, block, defaults)
}
