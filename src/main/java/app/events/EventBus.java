package app.events;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventBus {
    /**
     * Flow with buffer 16; once full, the oldest signal is dropped, so emits never wait on slow
     * collectors.
     */
    public final MutableSharedFlow<Signal> events =
            SharedFlowKt.MutableSharedFlow(
                    0,
                    16,
                    BufferOverflow.DROP_OLDEST
            );

    // Hands back the suspension marker while the emit is suspended, otherwise the unit value.
    public final Object send(Signal signal, Continuation<? super Unit> continuation) {
        Object result = events.emit(signal, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Non-suspending emit; the result of tryEmit is ignored.
     */
    public final void post(Signal signal) {
        events.tryEmit(signal);
    }
}
