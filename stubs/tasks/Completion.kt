// Stand-in for Play services Tasks pieces (invented names in the merged code): a pending task,
// a source completing it and a listener told when it completes.
package tasks

open class PendingTask {
    @Volatile var isComplete: Boolean = false
    @Volatile var result: Any? = null
    @Volatile var exception: Exception? = null
}

/**
 * Completing a task twice overwrites it here, unlike Play services' TaskCompletionSource, which
 * throws.
 */
class CompletionSource(val task: PendingTask = PendingTask()) {
    fun setResult(result: Any?) {
        task.result = result
        task.isComplete = true
    }

    fun setException(exception: Exception) {
        task.exception = exception
        task.isComplete = true
    }
}

fun interface CompletionListener {
    fun deliver(task: PendingTask?)
}
