/*
 * Runs a scroll-into-view animation as a suspend block. It marks the owner as animating, scrolls
 * with a task tied to the caller's job and then resumes the queued requests. Whatever the outcome,
 * cleanup ends the animation, cancels the remaining requests and stops focus tracking.
 */
package app.compose

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import priority.Dispatchers2
import ui.Task

class ScopedJobRunner(
    val owner: ScrollIntoViewNode,
    val target: AnimationState,
    val config: Config,
    val timeoutMs: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val requests = owner.requests
        val job = scope.coroutineContext.job
        var failure: CancellationException? = null
        try {
            owner.animating = true
            val task = Task(target, owner, config, timeoutMs, job, null)
            owner.scrollLogic.scroll(Dispatchers2.Default, task)
            requests.resumeAll()
        } catch (thrown: CancellationException) {
            // Keeping the cause lets finally cancel the requests with it, and the cause is null
            // for any other exception.
            failure = thrown
            throw thrown
        } finally {
            owner.animating = false
            requests.cancelAll(failure)
            owner.trackingFocus = false
        }
    }
}
