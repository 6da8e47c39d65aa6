package app.camera

import forms.PairInputViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The body of a launch with two values (kind 19): a [PairInputViewModel] submits both fields. */
class TripleTask(val target: Any?, val first: Any?, val second: Any?, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * target must be a PairInputViewModel and both values Strings, or the casts throw
     * ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) = (target as PairInputViewModel).submit(first as String, second as String)
}
