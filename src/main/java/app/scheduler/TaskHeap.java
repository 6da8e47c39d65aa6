/*
 * Locked heap of DelayedTask entries plus minTimeNanos, the lower bound that tryAddToQueue raises
 * queued deadlines to.
 */
package app.scheduler;

import internals.LockedHeap;

public final class TaskHeap extends LockedHeap {
    public long minTimeNanos;

}
