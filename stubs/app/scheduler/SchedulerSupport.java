// Stand-in for kotlinx.coroutines' internal event-loop helpers under an invented name: the marker a
// disposed delayed task keeps, and handing an uncaught exception to the context's handler
// (kotlinx's handleCoroutineException).
package app.scheduler;

import coroutines.ExecutionContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import markers.Marker;

public final class SchedulerSupport {
    public static final Marker REMOVED = new Marker("REMOVED_TASK");

    private SchedulerSupport() {
    }

    public static void dispatchException(ExecutionContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
