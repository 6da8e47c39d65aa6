// Stand-in for CameraX's Futures.propagate under the invented name futures.FutureUtils: the future's
// value or failure goes to the completer.
package futures

import androidx.concurrent.futures.k_2
import java.util.concurrent.CompletableFuture

object FutureUtils {
    @JvmStatic
    fun propagate(future: CompletableFuture<Any?>, completer: k_2<Any?>) {
        future.whenComplete { value, error -> if (error != null) completer.b(error) else completer.a(value) }
    }
}
