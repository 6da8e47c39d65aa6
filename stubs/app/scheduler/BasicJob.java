// Stand-in for kotlinx.coroutines' JobImpl under an invented name: a job under an optional parent.
// A child's failure fails it (the first cause is kept) and goes on to the parent.
package app.scheduler;

public class BasicJob implements JobHandle {
    private final JobHandle parent;
    private volatile Throwable failure;

    public BasicJob(JobHandle parent) {
        this.parent = parent;
    }

    @Override
    public boolean acceptChildFailure(Throwable cause) {
        if (failure == null) failure = cause;
        if (parent != null) parent.acceptChildFailure(cause);
        return true;
    }

    /** The cause this job failed with, or null. */
    public final Throwable getFailure() {
        return failure;
    }
}
