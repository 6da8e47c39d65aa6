// Stand-ins for CameraX's future utilities under obfuscated names (CameraX is not served).
package i0

import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/** Turns a value into a future. */
interface a_2 {
    fun apply(input: Any?): s8.a_2
}

/** A future that is done from the start: kind 1 failed with value (a Throwable), else holds value. */
class k_2(val kind: Int, val value: Any?) : s8.a_2 {
    override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
    override fun cancel(mayInterruptIfRunning: Boolean) = false
    override fun isCancelled() = false
    override fun isDone() = true
    override fun get(): Any? = if (kind == 1) throw ExecutionException(value as Throwable) else value
    override fun get(timeout: Long, unit: TimeUnit): Any? = get()

    companion object {
        /** The future that holds null. */
        @JvmField
        val B = k_2(0, null)
    }
}

object i {
    /** A future holding value. */
    @JvmStatic
    fun c(value: Any?): s8.a_2 = k_2(0, value)
}
