// Stand-in for kotlinx.coroutines' CoroutineDispatcher under an invented name.
package app.scheduler;

public abstract class Dispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
