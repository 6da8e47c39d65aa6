/*
 * Remembered click action for one NoteMeta row that passes the note's id to the callback it was
 * built with. Both kind branches make the same call, so kind only separates the instances that
 * ListItemsComposable creates for its two list variants.
 */
package app.notes.ui;

import base.UnitValue;
import functions.ComposableAction;
import functions.ComposableBuilder;
import account.NoteMeta;

public final class ItemClickAction implements ComposableAction {
    public final ComposableBuilder onItemClick;
    public final NoteMeta item;
    public final int kind;

    public ItemClickAction(ComposableBuilder onItemClick, NoteMeta note, int kind) {
        this.kind = kind;
        this.onItemClick = onItemClick;
        this.item = note;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            onItemClick.invoke(item.getId());
        } else {
            onItemClick.invoke(item.getId());
        }
        return UnitValue.INSTANCE;
    }
}
