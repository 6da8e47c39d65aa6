package app.billing3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Collections;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Wraps a single action; kinds 0 to 2 just run it and return Unit, and any other kind hands the
 * action to the handshake's certificate read and returns that result.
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
            // okhttp3.Handshake has no static a(): this is its peer-certificates supplier, which
            // reads an unverified peer as having no certificates.
            default:
                try {
                    return action.invoke();
                } catch (Exception e) {
                    if (e instanceof SSLPeerUnverifiedException) {
                        return Collections.emptyList();
                    }
                    throw e;
                }
        }
    }
}
