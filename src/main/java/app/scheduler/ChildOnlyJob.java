/*
 * Job attached to a given parent whose acceptChildFailure always returns false, whatever the
 * cause.
 */
package app.scheduler;

public final class ChildOnlyJob extends BasicJob {
    @Override
    public final boolean acceptChildFailure(Throwable cause) {
        return false;
    }

    public ChildOnlyJob(
            JobHandle parent){
        super(parent);
    }
}
