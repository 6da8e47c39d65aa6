// Stand-in for kotlin.coroutines.Continuation as a compiled suspend call's last argument, under the
// invented name coroutines.ResumeHandle.
package coroutines

interface ResumeHandle : kotlin.coroutines.Continuation<Any?>
