package app.ui

import kotlinx.coroutines.CoroutineScope

/** A view model's launched work: TaskCoroutine's body [kind] over [target] and [argument]. */
class SuspendAction(val target: Any?, val argument: Any?, completion: kotlin.coroutines.Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new TaskCoroutine is made on each call, so nothing carries over between runs.
        TaskCoroutine(target, argument, kind).run(scope)
    }
}
