/*
 * Continuation for StateStore.process that holds the result and a pending interaction across
 * suspension. On resume it stores the result, sets label's sign bit and calls process again with
 * null and itself.
 */
package app.ui.content;

import coroutines.SuspendContinuation;
import interaction.PendingInteraction;

public final class StateContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public PendingInteraction state;
    public final StateStore owner;

    public StateContinuation(StateStore owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
