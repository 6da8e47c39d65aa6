// Stand-in for a cancellable Compose runtime handle under the invented name runtime.PendingWork:
// wraps a coroutine Job.
package runtime

class PendingWork(private val job: kotlinx.coroutines.Job) {
    fun cancel() = job.cancel()
}
