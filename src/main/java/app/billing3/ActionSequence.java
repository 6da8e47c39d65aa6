package app.billing3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

/**
 * Wraps a single action; kinds 0 to 2 just run it and return Unit, and any other kind hands the
 * action to Handshake.a and returns that result.
 */
public final class ActionSequence implements Function0 {
    public final int kind;
    public final Function0 action;
    public ActionSequence(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            default:
                return Handshake.a(action);
        }
    }
}
