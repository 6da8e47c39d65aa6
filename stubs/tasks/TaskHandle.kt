// Stand-in for Play services Tasks' Task, once finished, under an invented name: its result or the
// exception it failed with; continueWithTask runs the continuation on the executor and gives the
// task it returns.
package tasks

import java.util.concurrent.Executor

open class TaskHandle(private val result: Any?, val exception: Exception?) {
    fun isSuccessful(): Boolean = exception == null

    fun getResult(): Any? = result

    /**
     * Fails unless the executor runs inline, unlike Play services, which returns a pending task.
     */
    fun continueWithTask(executor: Executor, continuation: TaskContinuation): TaskHandle {
        var next: TaskHandle? = null
        executor.execute { next = continuation.then(this) as TaskHandle }
        return next ?: error("executor did not run the continuation inline")
    }
}
