// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the invented name
// coroutines.SuspendContinuation: the state object of a compiled suspend function, resumed through
// invokeSuspend with the result of the call it waited on.
package coroutines

abstract class SuspendContinuation(@JvmField val completion: SuspendContinuation?) {
    abstract fun invokeSuspend(result: Any?): Any?
}
