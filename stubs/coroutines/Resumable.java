// Stand-in for kotlin.coroutines.Continuation under an invented name, as the Java code types it.
package coroutines;

public interface Resumable<T> extends kotlin.coroutines.Continuation<T> {
}
