package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import reply.ReplyViewModel

/**
 * Launched work: kind 2 waits until it is cancelled (a long-press timer; no long press completes
 * without pointer events), kind 15 tells a reply view model's collectors that a write went out.
 */
class LaunchedTask(val target: Any?, completion: kotlin.coroutines.Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Leaves target null, so it suits only kinds other than 15, whose cast would throw.
     */
    constructor(kind: Int, completion: kotlin.coroutines.Continuation<*>?) : this(null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            15 -> (target as ReplyViewModel).sent.emit(Unit)
            else -> awaitCancellation()
        }
    }
}
