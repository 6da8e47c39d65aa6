/*
 * Captures every argument of one Texts.text call, including its two changed masks and the defaults
 * mask, so the call can be re-run later with a fresh composer. invoke forwards the stored values
 * unchanged except for the two changed masks.
 */
package app.ui.content;

public final class TextLambda implements functions.ComposableCallback {
    public final String text;
    public final ui.Modifier modifier;
    public final long color;
    public final long fontSize;
    public final font.FontStyle fontStyle;
    public final font.FontWeight fontWeight;
    public final long letterSpacing;
    public final style.TextDecoration textDecoration;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final text.TextStyle style;
    /**
     * changed, changed1 and defaults go to Texts.text as its last three arguments; invoke
     * transforms only the first two.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TextLambda(String s, ui.Modifier modifier, long color, long fontSize, font.FontStyle fontStyle, font.FontWeight fontWeight, long letterSpacing, style.TextDecoration textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, text.TextStyle style, int changed, int changed1, int defaults) {
        this.text = s;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object p) {
        runtime.Composer composer = (runtime.Composer) composerObject;
        // Only the first mask gets bit 0 set before updateChangedFlags; the second is normalised
        // as it stands, and defaults passes through untouched.
        int changedFlags = runtime.Updaters.updateChangedFlags(this.changed | 1);
        int changedFlags1 = runtime.Updaters.updateChangedFlags(this.changed1);
        Texts.text(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.letterSpacing, this.textDecoration, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.style, composer, changedFlags, changedFlags1, this.defaults);
        return lang.UnitValue.INSTANCE;
    }
}
