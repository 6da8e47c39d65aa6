package tasks

import forms.ActionViewModel
import kotlinx.coroutines.CoroutineScope
import screens.ScreenViewModel
import kotlin.coroutines.Continuation

/** The body of a view-model launch by kind: 10 loads a [ScreenViewModel], 13 runs an [ActionViewModel]'s action. */
class SingleTask(val target: Any?, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Any kind but 10, not only 13, runs as an ActionViewModel. A mismatched target throws
     * ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        10 -> (target as ScreenViewModel).load()
        else -> (target as ActionViewModel).action()
    }
}
