/*
 * Callback that stores an incoming value into an IntState. Kind 0 expects a Float, casts it to int
 * (42.9f becomes 42, truncating toward zero) and passes it through Ranges.clamp with 1 and 100.
 * Every other kind expects an Integer and stores it unchanged. A boxed value of the other type
 * throws ClassCastException.
 */
package app.notes.ui;

import base.UnitValue;
import functions.ComposableBuilder;
import ranges.Ranges;
import runtime.IntState;

public final class ValueSetterAction implements ComposableBuilder {
    public final IntState target;
    public final int kind;

    public ValueSetterAction(IntState state, int kind) {
        this.kind = kind;
        this.target = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                target.setValue(Ranges.clamp((int) floatValue, 1, 100));
                break;
            case 1:
                int intValue = ((Integer) obj).intValue();
                target.setValue(intValue);
                break;
            default:
                int intValue2 = ((Integer) obj).intValue();
                target.setValue(intValue2);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
