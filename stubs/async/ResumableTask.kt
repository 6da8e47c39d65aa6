// Stand-in for a coroutine continuation (CancellableContinuation) under the invented name
// async.ResumableTask: resumes the continuation it wraps.
package async

class ResumableTask(private val continuation: kotlin.coroutines.Continuation<Any?>) {
    fun resumeWith(value: Any?) = continuation.resumeWith(Result.success(value))
}
