// Stand-in for kotlinx.coroutines' EventLoopImplBase under an invented name: an event loop with a
// completed flag (COMPLETED reads it: 1 once the loop has shut down).
package app.scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class EventLoopImpl extends EventLoopBase {
    public static final AtomicIntegerFieldUpdater<EventLoopImpl> COMPLETED =
            AtomicIntegerFieldUpdater.newUpdater(EventLoopImpl.class, "completed");

    private volatile int completed;
}
