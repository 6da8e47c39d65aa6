/*
 * Captures the arguments of one Frames.frame call so the call can be replayed later with a new
 * composer.
 */
package app.ui.content;

public final class DelegatingLambda implements functions.ComposableCallback {
    public final ui.Modifier modifier;
    public final long background;
    public final float borderWidth;
    public final long borderColor;
    public final int flags;
    public final float cornerRadius;
    public final int paddingStart;
    public final int paddingEnd;

    public DelegatingLambda(ui.Modifier modifier, long background, float borderWidth, long borderColor, int flags, float cornerRadius, int paddingStart, int paddingEnd) {
        this.modifier = modifier;
        this.background = background;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.flags = flags;
        this.cornerRadius = cornerRadius;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        runtime.Composer composer = (runtime.Composer) composerValue;
        // paddingStart acts as the changed mask here: bit 0 is set before updateChangedFlags
        // normalises it, and paddingEnd fills the last argument slot of Frames.frame.
        int changed = runtime.Updaters.updateChangedFlags(this.paddingStart | 1);
        Frames.frame(this.modifier, this.background, this.borderWidth, this.borderColor, this.flags, this.cornerRadius, composer, changed, this.paddingEnd);
        return lang.UnitValue.INSTANCE;
    }
}
