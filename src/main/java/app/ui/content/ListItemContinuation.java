/*
 * Continuation for a suspending ItemGroup.collect call, whose fields hold the values that must
 * survive a suspension. On resume it stores the result, sets the sign bit of label and reenters
 * collect with a null first argument and itself.
 */
package app.ui.content;

import coroutines.SuspendContinuation;
import sync.Lock;

public final class ListItemContinuation extends SuspendContinuation {
    public Lock collector;
    public Object value;
    public int label;
    public ItemTarget target;
    public final ItemGroup owner;

    public ListItemContinuation(ItemGroup standardItemGroup, SuspendContinuation completion) {
        super(completion);
        this.owner = standardItemGroup;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
