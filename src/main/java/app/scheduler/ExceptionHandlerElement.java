/*
 * Context element that receives an exception along with the context it arose in. Implementations
 * may throw from the handler.
 */
package app.scheduler;

import coroutines.ContextElement;
import coroutines.ExecutionContext;

public interface ExceptionHandlerElement extends ContextElement {
    void handleException(ExecutionContext context, Throwable exception) throws Throwable;

}
