/*
 * Runnable with a nanosecond deadline, ordered by that deadline in a TaskHeap. tryAddToQueue
 * inserts it while holding its own lock and then the heap's, first raising its deadline to the
 * heap's minimum time if it is below it. dispose takes the same locks in the same order to remove
 * the task and marks it REMOVED. From then on tryAddToQueue returns 2 and setQueue throws.
 */
package app.scheduler;

import internals.LockedHeap;
import markers.Marker;

public abstract class DelayedTask implements Runnable, Comparable, Disposable {
    public long deadlineNanos;
    public int queueIndex;
    /**
     * Holds the heap given to setQueue, or SchedulerSupport.REMOVED once disposed.
     */
    private volatile Object _heap;

    public DelayedTask(long deadline) {
        this.deadlineNanos = deadline;
        this.queueIndex = -1;
    }

    // Returns 0 when queued, 1 when the event loop has completed and 2 when this task was already disposed.
    public final int tryAddToQueue(long now, TaskHeap queue, EventLoopImpl thread) {
        synchronized (this) {
            if (this._heap == SchedulerSupport.REMOVED) return 2;
            synchronized (queue) {
                DelayedTask first = queue.items != null ? queue.items[0] : null;
                if (EventLoopImpl.COMPLETED.get(thread) == 1) return 1;
                if (first == null) {
                    queue.minTimeNanos = now;
                } else {
                    long min = first.deadlineNanos;
                    // Worked case: minTimeNanos is 100, the first deadline is 90 and now is 120.
                    // now drops to 90, minTimeNanos stays 100 because it only moves forward, and a
                    // task due at 95 is raised to 100.
                    if (min - now < 0L) now = min;
                    if (now - queue.minTimeNanos > 0L) queue.minTimeNanos = now;
                }
                if (this.deadlineNanos - queue.minTimeNanos < 0L) {
                    this.deadlineNanos = queue.minTimeNanos;
                }
                queue.add(this);
                return 0;
            }
        }
    }

    public final void setQueue(TaskHeap queue) {
        if (this._heap == SchedulerSupport.REMOVED) throw new IllegalArgumentException("Failed requirement.");
        this._heap = queue;
    }

    @Override
    public final int compareTo(Object o) {
        DelayedTask other = (DelayedTask) o;
        // Comparing the difference rather than the raw values keeps the order right when
        // nanosecond readings wrap past Long.MAX_VALUE.
        long d = this.deadlineNanos - other.deadlineNanos;
        return d > 0L ? 1 : (d < 0L ? -1 : 0);
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object raw = this._heap;
            Marker sym = SchedulerSupport.REMOVED;
            if (raw == sym) return;
            LockedHeap heap = raw instanceof TaskHeap ? (TaskHeap) raw : null;
            if (heap != null) {
                synchronized (heap) {
                    Object current = this._heap;
                    LockedHeap removing = current instanceof LockedHeap ? (LockedHeap) current : null;
                    if (removing != null) {
                        // queueIndex must still point at this task's slot for the right heap entry
                        // to be removed.
                        heap.removeAt(this.queueIndex);
                    }
                }
            }
            this._heap = sym;
        }
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.deadlineNanos + "]";
    }
}
