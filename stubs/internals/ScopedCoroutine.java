// Stand-in for kotlinx.coroutines' internal ScopeCoroutine under an invented name: a coroutine
// that runs a scope for the continuation waiting on it.
package internals;

import app.scheduler.BaseCoroutine;
import coroutines.ExecutionContext;
import coroutines.Resumable;

public class ScopedCoroutine extends BaseCoroutine {
    public final Resumable continuation;

    public ScopedCoroutine(Resumable continuation, ExecutionContext context) {
        super(context, true);
        this.continuation = continuation;
    }
}
