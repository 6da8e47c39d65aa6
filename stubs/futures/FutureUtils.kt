// Stand-in for CameraX's Futures under the invented name futures.FutureUtils: immediate gives a
// future that holds a value from the start; propagate hands a future's value or failure to a
// completer.
package futures

import androidx.concurrent.futures.k_2
import java.util.concurrent.CompletableFuture

object FutureUtils {
    @JvmStatic
    fun immediate(value: Any?): listenable.PendingResult = i0.i.c(value)

    @JvmStatic
    fun propagate(future: CompletableFuture<Any?>, completer: k_2<Any?>) {
        future.whenComplete { value, error -> if (error != null) completer.b(error) else completer.a(value) }
    }
}
