/*
 * Gives each thread its own event loop. On the first call from a thread, it creates a
 * BlockingEventLoop bound to that thread and stores it for later calls.
 */
package app.scheduler;

public abstract class ThreadLocalEventLoop {
    public static final ThreadLocal<EventLoopBase> threadLocalEventLoop = new ThreadLocal<>();

    public static EventLoopBase currentEventLoop() {
        ThreadLocal<EventLoopBase> local = threadLocalEventLoop;
        EventLoopBase loop = local.get();
        if (loop == null) {
            loop = new BlockingEventLoop(Thread.currentThread());
            local.set(loop);
        }
        return loop;
    }
}
