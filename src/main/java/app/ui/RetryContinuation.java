/*
 * Keeps the suspended state of SelectionHandles.awaitGesture; invokeSuspend saves the result, sets
 * the sign bit of label and calls awaitGesture again with this frame.
 */
package app.ui;

public final class RetryContinuation extends frames.SuspendFrame {
    public int label;
    public pointer.PointerSession store;
    public Object result;

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return SelectionHandles.awaitGesture(null, this);
    }

    public RetryContinuation(coroutines.ResumeHandle completion) {
        super(completion);
    }
}
