/*
 * Produces a default value for whichever kind it was built with. Depending on kind, invoke returns
 * a shared instance, a freshly constructed object or a constant, or it throws. Kinds that
 * construct an object build a new one on every call, so each caller gets its own MenuState,
 * SheetState, observer and so on.
 */
package app.ui;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import material.MenuDefaults;
import material.MenuState;
import material.SheetState;
import material.TextStyles;

public final class DefaultLocalProvider implements functions.ComposableAction {
    /**
     * Kinds 0 to 28 each have a case. Any other value reaches the default branch, which reports an
     * error and throws.
     */
    public final int kind;

    public DefaultLocalProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return scheduling.IoPool.INSTANCE;
            case 1:
                return new LongHolder(1L);
            case 2:
                return null;
            case 3:
                return Defaults.INSTANCE;
            case 4:
                snapshots.StateObserver observer = new snapshots.StateObserver(new ObserverAction(5));
                // The observer is started before it is returned, so callers receive one that is
                // already running.
                observer.start();
                return observer;
            case 5:
                return Boolean.FALSE;
            case 6:
                return CrashlyticsWorkers.Companion.c();
            case 7:
                return CrashlyticsWorkers.Companion.a();
            case 8:
                return CrashlyticsWorkers.Companion.b();
            case 9:
                return foundation.FoundationDefaults.INSTANCE;
            case 10:
                return new foundation.FoundationState();
            case 11:
                return new foundation.CountState(0);
            case 12:
                return Boolean.TRUE;
            case 13:
                return material.MaterialDefaults.INSTANCE;
            case 14:
                return material.StyleDefaults.INSTANCE;
            case 15:
                return material.ShapeDefaults.INSTANCE;
            case 16:
                return material.ColorSchemes.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
            case 17:
                return Boolean.TRUE;
            case 18:
                return 1.0f;
            case 19:
                return Boolean.TRUE;
            case 20:
                return new unit.Spacing(48);
            case 21:
                return Boolean.FALSE;
            case 22:
                return MenuDefaults.INSTANCE;
            case 23:
                return new MenuState();
            case 24:
                return new SheetState();
            case 25:
                return new unit.Spacing(0);
            case 26:
                return ripple.RippleDefaults.INSTANCE;
            case 27:
                return new TextStyles(null, null, null, null, null, null, null, null, null, null, null, 32767);
            case 28:
                // Kind 28 yields no value; invoke always throws for it.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            default:
                // The UnreachableError that follows guarantees the method cannot complete normally
                // even if composeError returns.
                runtime.RuntimeErrors.composeError("Unexpected call to default provider");
                throw new errors.UnreachableError();
        }
    }
}
