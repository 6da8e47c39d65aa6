/*
 * Coroutine whose handleFailure hands every exception, with its context, to
 * SchedulerSupport.dispatchException, then reports it handled by returning true.
 */
package app.scheduler;

import coroutines.ExecutionContext;

public class ExceptionDispatcher extends BaseCoroutine {
    @Override
    public final boolean handleFailure(Throwable exception) {
        SchedulerSupport.dispatchException(context, exception);
        return true;
    }

    public ExceptionDispatcher(
            ExecutionContext context,
            boolean active){
        super(context,active);
    }
}
