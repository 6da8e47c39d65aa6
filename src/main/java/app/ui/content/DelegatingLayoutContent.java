/*
 * Stores the argument list of Layouts.delegatingLayout (header, modifier, footer, item slot,
 * spacing, arrangement and alignment) and makes that call each time it is invoked with a Composer.
 * Two flag words travel with it: next is adjusted on each call, while $changed1 is passed through
 * as stored.
 */
package app.ui.content;

import core.Unit;
import functions.ComposableCallback;
import functions.ComposableSlot;
import layout.LayoutArrangement;
import runtime.Composer;
import runtime.ComposerStateReader;
import ui.UiModifier;

public final class DelegatingLayoutContent implements ComposableCallback {
    public final ComposableCallback header;
    public final UiModifier modifier;
    public final ComposableCallback footer;
    public final ComposableSlot itemContent;
    public final float spacing;
    public final LayoutArrangement arrangement;
    public final ItemAlignment alignment;
    public final int next;
    public final int $changed1;

    public DelegatingLayoutContent(ComposableCallback header, UiModifier modifier, ComposableCallback footer, ComposableSlot itemContent, float spacing, LayoutArrangement arrangement, ItemAlignment alignment, int next, int changed1) {
        this.header = header;
        this.modifier = modifier;
        this.footer = footer;
        this.itemContent = itemContent;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.next = next;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        Composer composer = (Composer) object;
        // The low bit of next is set before updateFlags, so a stored 0 becomes 1 and a stored 3
        // stays 3.
        int flags = ComposerStateReader.updateFlags(next | 1);
        Layouts.delegatingLayout(header, modifier, footer, itemContent, spacing, arrangement, alignment, composer, flags, $changed1);
        return Unit.INSTANCE;
    }
}
