/*
 * Context element with two steps on the current thread. The update step takes a context and
 * returns a state object. The restore step takes such an object back.
 */
package app.scheduler;

import coroutines.ContextElement;
import coroutines.ExecutionContext;

public interface ThreadContextElement extends ContextElement {
    Object updateThreadContext(ExecutionContext context);

    void restoreThreadContext(Object state);

}
