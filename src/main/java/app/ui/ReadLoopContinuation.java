/*
 * Holds the suspended state of SelectionHandles.readDrag between resumptions. On invokeSuspend it
 * stores the result, sets the sign bit of label, and re-enters readDrag with only this frame.
 */
package app.ui;

public final class ReadLoopContinuation extends frames.SuspendFrame {
    public pointer.PointerChange packet;
    public selection.DragObserver reader;
    public int label;
    public pointer.PointerSession store;
    public Object result;

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return SelectionHandles.readDrag(null, null, null, this);
    }

    public ReadLoopContinuation(coroutines.ResumeHandle completion) {
        super(completion);
    }
}
