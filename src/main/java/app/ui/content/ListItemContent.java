/*
 * Slot that reads the item at a fixed index from a list and draws a TabIndicator with a modifier
 * built from that item's position, or draws nothing if the list is too short.
 */
package app.ui.content;

import core.Unit;
import functions.ComposableSlot;
import java.util.List;
import runtime.Composer;
import ui.CallbackModifier;

public final class ListItemContent implements ComposableSlot {
    public final int index;

    public ListItemContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object object, Object composerObject, Object changed) {
        List list = (List) object;
        Composer composer = (Composer) composerObject;
        int size = list.size();
        int index = this.index;
        // Both branches open and close a group with distinct keys, so the group structure depends
        // on whether the item exists; with index 2, a list of size 2 takes the empty branch.
        if (index < size) {
            composer.startGroup(436390614);
            TabIndicator indicator = TabIndicator.INSTANCE;
            ItemPosition position = (ItemPosition) list.get(index);
            PositionOffset offset = new PositionOffset(0, position);
            indicator.draw(new CallbackModifier(offset), 0.0F, 0L, composer, 3072);
            composer.endGroup(false);
        } else {
            composer.startGroup(436548218);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
