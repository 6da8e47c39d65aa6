// Stand-in for foundation's bring-into-view animation block under the invented name ui.Task: scrolls
// the node by the delta still to go until no request is left out of view (animations jump to their
// end here); timeoutMs and job are kept for the caller.
package ui

import app.compose.AnimationState
import app.compose.Config
import app.compose.ScrollIntoViewNode
import app.compose.ScrollScope
import kotlinx.coroutines.Job

class Task(
    val target: AnimationState,
    val node: ScrollIntoViewNode,
    val config: Config,
    val timeoutMs: Long,
    val job: Job,
    val extra: Any?,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        target.value = node.scrollDelta(config, 0L)
        if (target.value != 0f) scope.scrollBy(target.value)
    }
}
