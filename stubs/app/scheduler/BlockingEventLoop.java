// Stand-in for kotlinx.coroutines' BlockingEventLoop under an invented name: the event loop of one
// thread. Dispatched blocks wait in a queue until that thread runs them with processNextEvent.
package app.scheduler;

import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.coroutines.CoroutineContext;

public final class BlockingEventLoop extends EventLoopImpl {
    private final Thread thread;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public BlockingEventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public Thread getThread() {
        return thread;
    }

    @Override
    public long getNextTime() {
        // Unlike kotlinx, this loop does not count delayed tasks: 0 while anything waits.
        return queue.isEmpty() ? Long.MAX_VALUE : 0L;
    }

    @Override
    public void shutdown() {
        COMPLETED.set(this, 1);
        queue.clear();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        if (Thread.currentThread() != thread) java.util.concurrent.locks.LockSupport.unpark(thread);
    }

    /** Runs the next queued block, if any, and says how long until there may be another. */
    public long processNextEvent() {
        if (processUnconfinedTask()) return 0L;
        Runnable block = queue.poll();
        if (block != null) block.run();
        return getNextTime();
    }
}
