/*
 * Defers one of two LayoutItems calls until a Composer is supplied. Each constructor fixes mode
 * and captures the arguments: the form without an index sets mode 0 for LayoutItems.item, and the
 * index form sets mode 1 for LayoutItems.indexedItem. invoke switches on mode, casts its first
 * argument to the Composer and forwards the captured values with flags from updateFlags.
 */
package app.ui.content;

import core.Unit;
import functions.ComposableCallback;
import functions.ComposableSlot;
import lambdas.ComposableBody;
import runtime.Composer;
import runtime.ComposerStateReader;
import ui.UiModifier;

public final class ContentLambda implements ComposableCallback {
    // 0: calls LayoutItems.item, otherwise LayoutItems.indexedItem
    public final int mode;
    /**
     * In mode 1 this is the item index given to indexedItem. In mode 0 it holds the constructor's
     * changed value and only feeds the flag computation.
     */
    public final int index;
    public final UiModifier modifier;
    public final long padding;
    public final long spacing;
    public final ComposableSlot content;
    public final ComposableCallback innerContent;
    public final ComposableBody scope;

    public ContentLambda(int index, UiModifier modifier, long padding, long spacing, ComposableSlot content, ComposableCallback innerContent, ComposableBody scope, int changed) {
        this.mode = 1;
        this.index = index;
        this.modifier = modifier;
        this.padding = padding;
        this.spacing = spacing;
        this.content = content;
        this.innerContent = innerContent;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    // Mode 0 sets the low bit of the stored changed value before deriving flags;
                    // for example a stored 4 becomes 5.
                    int flags = ComposerStateReader.updateFlags(index | 1);
                    LayoutItems.item(modifier, padding, spacing, content, innerContent, scope, composer, flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) object;
                    // In mode 1 the flags come from a fixed value, not from index.
                    int flags = ComposerStateReader.updateFlags(1572865);
                    LayoutItems.indexedItem(index, modifier, padding, spacing, content, innerContent, scope, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ContentLambda(UiModifier modifier, long padding, long spacing, ComposableSlot content, ComposableCallback innerContent, ComposableBody scope, int changed) {
        this.mode = 0;
        this.modifier = modifier;
        this.padding = padding;
        this.spacing = spacing;
        this.content = content;
        this.innerContent = innerContent;
        this.scope = scope;
        this.index = changed;
    }
}
