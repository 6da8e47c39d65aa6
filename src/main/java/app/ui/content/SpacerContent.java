/*
 * Replays LayoutItems.spacer with a stored modifier, width and color each time it is invoked with
 * a Composer.
 */
package app.ui.content;

import core.Unit;
import functions.ComposableCallback;
import runtime.Composer;
import runtime.ComposerStateReader;
import ui.UiModifier;

public final class SpacerContent implements ComposableCallback {
    public final UiModifier modifier;
    public final float width;
    public final long color;
    public final int flags;
    public final int extraFlags;

    public SpacerContent(UiModifier modifier, float width, long color, int flags, int extraFlags) {
        this.modifier = modifier;
        this.width = width;
        this.color = color;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        Composer composer = (Composer) object;
        // flags gets its low bit set before updateFlags, so 0 becomes 1, while extraFlags is
        // handed to spacer unchanged as a second flag word.
        int updatedFlags = ComposerStateReader.updateFlags(flags | 1);
        LayoutItems.spacer(modifier, width, color, composer, updatedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
