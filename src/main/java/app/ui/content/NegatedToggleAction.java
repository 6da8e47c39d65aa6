/*
 * Zero-argument action that passes the negation of the stored flag, boxed as a Boolean, to the
 * stored callback, so a flag of true sends false. The value sent does not depend on mode.
 */
package app.ui.content;

import core.Unit;
import functions.ComposableAction;
import functions.ComposableBuilder;

public final class NegatedToggleAction implements ComposableAction {
    public final int mode;
    public final ComposableBuilder callback;
    public final boolean flag;

    public NegatedToggleAction(ComposableBuilder callback, boolean flag, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    Boolean negated = !flag;
                    callback.invoke(negated);
                    break;
                }
            default:
                {
                    Boolean negated = !flag;
                    callback.invoke(negated);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
