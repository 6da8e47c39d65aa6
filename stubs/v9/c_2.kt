// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (internal to the stdlib) under its
// obfuscated name v9.c_2: a compiled suspend function's state; resuming runs invokeSuspend and
// hands its outcome on to the completion unless it suspended again.
package v9

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class c_2(private val completion: t9.c_2) : t9.c_2 {
    override val context: CoroutineContext get() = completion.context

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.getOrThrow())
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            return
        }
        // Resumes completion directly; the stdlib loops instead.
        if (outcome !== COROUTINE_SUSPENDED) completion.resumeWith(Result.success(outcome))
    }
}
