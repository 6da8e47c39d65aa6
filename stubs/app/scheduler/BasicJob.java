// Stand-in for kotlinx.coroutines' JobImpl under an invented name: a job under an optional parent.
// A child's failure goes on to the parent.
package app.scheduler;

public class BasicJob implements JobHandle {
    private final JobHandle parent;

    public BasicJob(JobHandle parent) {
        this.parent = parent;
    }

    @Override
    public boolean acceptChildFailure(Throwable cause) {
        if (parent != null) parent.acceptChildFailure(cause);
        return true;
    }
}
