package app.events;

import p9.z_2;

import ta.q0_2;
import ta.r0_2;

public final class EventBus {
    /**
     * Flow with buffer 16; once full, the oldest signal is dropped, so emits never wait on slow
     * collectors.
     */
    public final q0_2 events =
            r0_2.a(
                    16,
                    1,
                    sa.a_2.DROP_OLDEST
            );

    // Hands back the suspension marker while the emit is suspended, otherwise the unit value.
    public final Object send(Signal signal, t9.c_2 continuation) {
        Object result = events.emit(signal, continuation);
        if (result == u9.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return z_2.a;
    }

    /**
     * Non-suspending emit; the result of o is ignored.
     */
    public final void post(Signal signal) {
        events.o(signal);
    }
}
