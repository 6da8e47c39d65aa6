/*
 * Holds a copy of every StyledCard argument. ScreenComponents.StyledCard installs it as its
 * restart scope's block, so a later invoke can run the card again with only a new composer. The
 * saved changed and defaults masks are passed back as they were received, so glow and modifier
 * defaults are resolved again on the rerun.
 */
package app.notes.ui;

import base.UnitValue;
import functions.ComposableAction;
import functions.ComposableCallback;
import androidx.compose.ui.Modifier;
import runtime.Composer;
import runtime.ComposerStateReader;

/**
 * Restart block that calls StyledCard again with the same arguments.
 */
public final class ContentRefresher implements ComposableCallback {
    public final String title;
    public final String subtitle;
    public final CardSize size;
    public final CardShape variant;
    public final GlowLevel glow;
    public final ComposableAction onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ContentRefresher(String title, String subtitle, CardSize size, CardShape variant, GlowLevel glow,
                           ComposableAction onClick, Modifier modifier,
                           int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
        this.variant = variant;
        this.glow = glow;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The lowest bit is set on top of the saved flags, and StyledCard passes dirty & 1 to
        // shouldExecute; the changed value given to invoke is only unboxed.
        int flags = ComposerStateReader.updateChangedFlags(this.changed | 1);
        ScreenComponents.StyledCard(title, subtitle, size, variant, glow, onClick, modifier, (Composer) composer, flags, defaults);
        return UnitValue.INSTANCE;
    }
}
