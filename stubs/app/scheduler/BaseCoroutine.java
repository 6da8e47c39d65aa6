// Stand-in for kotlinx.coroutines' AbstractCoroutine under an invented name: a job with its
// context. handleFailure is asked to handle an exception nobody else took (false: not handled).
package app.scheduler;

import coroutines.ExecutionContext;

public class BaseCoroutine extends BasicJob {
    public final ExecutionContext context;
    public final boolean active;

    public BaseCoroutine(ExecutionContext context, boolean active) {
        super(null);
        this.context = context;
        this.active = active;
    }

    public boolean handleFailure(Throwable exception) {
        return false;
    }
}
