/*
 * Calls toggle.f with 0 for kind 0 and with 1 for any other kind, then returns Unit, so kind alone
 * decides which value is passed.
 */
package app.billing3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import i2.g1_2;

public final class ToggleSwitcher implements Function0 {
    public final int kind;
    public final g1_2 toggle;
    public ToggleSwitcher(g1_2 toggle, int kind) {
        this.kind = kind;
        this.toggle = toggle;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                toggle.f(0);
                break;
            default:
                toggle.f(1);
                break;
        }
        return Unit.INSTANCE;
    }
}
