/*
 * Scoped coroutine built from a continuation and a context. Its acceptChildFailure always returns
 * false, for any cause.
 */
package app.scheduler;

import coroutines.ExecutionContext;
import coroutines.Resumable;
import internals.ScopedCoroutine;

public final class ContextualChildJob extends ScopedCoroutine {
    @Override
    public final boolean acceptChildFailure(Throwable cause) {
        return false;
    }

    public ContextualChildJob(
            Resumable continuation,
            ExecutionContext context){
        super(continuation,context);
    }
}
