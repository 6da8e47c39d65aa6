/*
 * Captures the arguments of TabItem.tab, which include a tab state, colors, content slots and
 * start and end paddings, and replays that call when invoked with a Composer. The flags passed to
 * tab are derived from the stored next value with its low bit forced on.
 */
package app.ui.content;

import core.Unit;
import functions.ComposableCallback;
import functions.ComposableSlot;
import runtime.Composer;
import runtime.ComposerStateReader;
import ui.UiModifier;

public final class DelegatingContent implements ComposableCallback {
    public final TabItem owner;
    public final TabState state;
    public final UiModifier modifier;
    public final boolean enabled;
    public final TabColors colors;
    public final ComposableCallback content;
    public final ComposableSlot itemContent;
    public final float startPadding;
    public final float endPadding;
    /**
     * Source of the flags for tab: invoke ORs in 1 before updateFlags, so an even value such as 6
     * goes in as 7, while an odd value such as 5 is unchanged.
     */
    public final int next;

    public DelegatingContent(TabItem tabRowItem, TabState tabRowState, UiModifier modifier, boolean enabled, TabColors colors, ComposableCallback content, ComposableSlot itemContent, float startPadding, float endPadding, int next) {
        this.owner = tabRowItem;
        this.state = tabRowState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.content = content;
        this.itemContent = itemContent;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.next = next;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        Composer composer = (Composer) object;
        int flags = ComposerStateReader.updateFlags(next | 1);
        owner.tab(state, modifier, enabled, colors, content, itemContent, startPadding, endPadding, composer, flags);
        return Unit.INSTANCE;
    }
}
