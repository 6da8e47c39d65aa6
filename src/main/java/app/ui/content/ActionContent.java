/*
 * Wraps one call to the owning TabItem's indicator as a composable callback. The constructor
 * captures the indicator's arguments, and each invoke casts its first argument to the Composer and
 * replays them.
 */
package app.ui.content;

import core.Unit;
import functions.ComposableCallback;
import interaction.InteractionState;
import runtime.Composer;
import runtime.ComposerStateReader;
import ui.UiModifier;

public final class ActionContent implements ComposableCallback {
    public final TabItem owner;
    public final InteractionState interaction;
    public final UiModifier modifier;
    public final TabColors colors;
    public final boolean enabled;
    public final long color;

    public ActionContent(TabItem owner, InteractionState interaction, UiModifier modifier, TabColors colors, boolean enabled, long color, int changed) {
        this.owner = owner;
        this.interaction = interaction;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.color = color;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        Composer composer = (Composer) object;
        // Flags come from the same constant on every call, whatever the changed argument holds, so
        // every invocation passes identical flags to indicator.
        int flags = ComposerStateReader.updateFlags(0x30001);
        owner.indicator(interaction, modifier, colors, enabled, color, composer, flags);
        return Unit.INSTANCE;
    }
}
