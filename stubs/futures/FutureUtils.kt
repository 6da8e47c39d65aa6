// Stand-in for CameraX's Futures.immediateFuture under an invented name: a future that holds a value
// from the start.
package futures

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
}
