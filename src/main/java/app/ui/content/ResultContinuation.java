/*
 * Continuation for StateStore.complete: on resume it saves the result, sets the sign bit of label
 * and calls complete again with itself.
 */
package app.ui.content;

import coroutines.SuspendContinuation;

public final class ResultContinuation extends SuspendContinuation {
    public int label;
    public Object value;
    public final StateStore $receiver;

    public ResultContinuation(StateStore receiver, SuspendContinuation completion) {
        super(completion);
        this.$receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label |= Integer.MIN_VALUE;
        return this.$receiver.complete(this);
    }
}
