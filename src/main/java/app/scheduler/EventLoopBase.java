/*
 * Base event loop that counts its users and keeps an optional queue of unconfined tasks, run one
 * per call. It sends delayed tasks to FallbackExecutor unless a subclass overrides that.
 * Subclasses supply the thread, the next wake time and shutdown. decrementUseCount calls shutdown
 * once the count reaches zero, but only after a normal use has been counted.
 */
package app.scheduler;

import collections.RingDeque;

public abstract class EventLoopBase extends Dispatcher {
    public static final int FLAGS;

    public RingDeque unconfinedQueue;
    public long useCount;
    public boolean shutdownPending;

    static {
        FLAGS = 0;
    }

    public abstract Thread getThread();

    public abstract long getNextTime();

    public abstract void shutdown();

    // Unconfined uses are counted in the upper 32 bits.
    public final void decrementUseCount(boolean unconfined) {
        // E.g. two normal uses and one unconfined use give useCount 4294967298, and the loop stays
        // up until all three are released.
        long delta = unconfined ? (1L << 32) : 1L;
        this.useCount -= delta;
        if (this.useCount <= 0L && this.shutdownPending) {
            this.shutdown();
        }
    }

    public final void incrementUseCount(boolean unconfined) {
        long delta = unconfined ? (1L << 32) : 1L;
        this.useCount += delta;
        // Only a normal use arms shutdown, so a loop used solely for unconfined work is never shut
        // down by this count.
        if (!unconfined) {
            this.shutdownPending = true;
        }
    }

    public void scheduleDelayedTask(long nanos, DelayedTask task) {
        FallbackExecutor.INSTANCE.scheduleTask(nanos, task);
    }

    public final void enqueueUnconfinedTask(QueuedTask task) {
        if (this.unconfinedQueue == null) {
            this.unconfinedQueue = new RingDeque();
        }
        this.unconfinedQueue.addLast(task);
    }

    public final boolean processUnconfinedTask() {
        RingDeque queue = this.unconfinedQueue;
        // An absent or empty queue both yield null, and the method reports false without running
        // anything.
        QueuedTask task = (QueuedTask) (queue != null ? (queue.isEmpty() ? null : queue.removeFirst()) : null);
        if (task == null) return false;
        task.run();
        return true;
    }
}
