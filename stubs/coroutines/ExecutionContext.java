// Stand-in for kotlin.coroutines.CoroutineContext under an invented name, as the Java code types it.
package coroutines;

public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
