// Stand-in for kotlinx.coroutines' DispatchedTask under an invented name: a task an event loop
// queues and runs.
package app.scheduler;

public abstract class QueuedTask implements Runnable {
}
