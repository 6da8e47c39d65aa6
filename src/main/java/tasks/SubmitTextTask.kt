package tasks

import forms.TextInputViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The body of a launch with one value (kind 25): a [TextInputViewModel] submits its text. */
class SubmitTextTask(val target: Any?, val value: Any?, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Kind is not checked. The target must be a TextInputViewModel and value a non-null String, or
     * the cast throws.
     */
    override suspend fun invoke(scope: CoroutineScope) = (target as TextInputViewModel).submit(value as String)
}
