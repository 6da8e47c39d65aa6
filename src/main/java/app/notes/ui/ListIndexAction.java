/*
 * Index callback whose first three cases have no break, so every kind reaches the default branch.
 * There the argument is unboxed as a Number, the list element at that index is read, and null is
 * returned. A non-Number argument throws ClassCastException.
 */
package app.notes.ui;

import java.util.List;

import functions.ComposableBuilder;

public final class ListIndexAction implements ComposableBuilder {
    public final List items;
    public final int kind;

    public ListIndexAction(List list, int kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Number) obj).intValue();
            case 1:
                ((Number) obj).intValue();
            case 2:
                ((Number) obj).intValue();
            default:
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
        }
    }
}
