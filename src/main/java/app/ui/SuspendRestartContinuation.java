/*
 * Keeps the suspended state of SelectionState.awaitUpdate. The host field is the state whose
 * method is resumed, and invokeSuspend saves the result, sets the sign bit of label and calls
 * awaitUpdate again with this frame.
 */
package app.ui;

public final class SuspendRestartContinuation extends frames.SuspendFrame {
    public final SelectionState host;
    public int label;
    public SelectionState owner;
    public Object result;

    public SuspendRestartContinuation(SelectionState selectionState, frames.SuspendFrame completion) {
        super(completion);
        this.host = selectionState;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.host.awaitUpdate(this);
    }
}
