// Stand-in for CameraX's Futures under the invented name futures.FutureUtils: immediate gives a
// future that holds a value from the start; propagate hands a future's value or failure to a
// completer.
package futures

import androidx.concurrent.futures.k_2
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

object FutureUtils {
    @JvmStatic
    fun immediate(value: Any?): listenable.PendingResult = object : listenable.PendingResult {
        override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = true
        override fun get(): Any? = value
        override fun get(timeout: Long, unit: TimeUnit): Any? = value
    }

    @JvmStatic
    fun propagate(future: CompletableFuture<Any?>, completer: k_2<Any?>) {
        future.whenComplete { value, error -> if (error != null) completer.b(error) else completer.a(value) }
    }
}
