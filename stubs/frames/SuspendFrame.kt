// Stand-in for Kotlin's ContinuationImpl (a compiled suspend function's frame) under the invented
// name frames.SuspendFrame: resuming runs invokeSuspend and hands its result on to the caller's
// continuation unless it suspended again.
package frames

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendFrame(val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    abstract fun invokeSuspend(outcome: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        // Recurses into completion; ContinuationImpl unrolls the chain in a loop.
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion?.resumeWith(outcome)
    }
}
