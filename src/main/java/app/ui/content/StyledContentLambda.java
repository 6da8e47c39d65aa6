/*
 * Captures fourteen arguments of Layouts.styledContent (modifier, card shape, four colors, title,
 * two text styles, click action, interaction spec, leading icon, content body and elevation) and
 * replays that call each time it is invoked with a Composer.
 */
package app.ui.content;

import core.Unit;
import functions.ComposableAction;
import functions.ComposableCallback;
import lambdas.ComposableBody;
import layout.ContentSpec;
import material.CornerShape;
import runtime.Composer;
import runtime.ComposerStateReader;
import text.TextStyling;
import ui.UiModifier;

public final class StyledContentLambda implements ComposableCallback {
    public final UiModifier modifier;
    public final CornerShape shape;
    /**
     * The four long color values are passed to styledContent in the order background, border,
     * text, icon, so that order must match on both sides when either is changed.
     */
    public final long backgroundColor;
    public final long borderColor;
    public final long textColor;
    public final long iconColor;
    public final ComposableCallback title;
    public final TextStyling textStyle;
    public final TextStyling subtitleStyle;
    public final ComposableAction onClick;
    public final ContentSpec interactionSource;
    public final ComposableCallback leadingIcon;
    public final ComposableBody contentLambda;
    public final float elevation;

    /**
     * Only the first fourteen arguments are stored; flags in invoke are derived from the constant
     * 1 whatever changed was.
     */
    public StyledContentLambda(UiModifier modifier, CornerShape cardShape, long backgroundColor, long borderColor, long textColor, long iconColor, ComposableCallback title, TextStyling textStyle, TextStyling subtitleStyle, ComposableAction onClick,
            ContentSpec interactionSource, ComposableCallback leadingIcon, ComposableBody contentLambda, float elevation, int changed) {
        this.modifier = modifier;
        this.shape = cardShape;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.title = title;
        this.textStyle = textStyle;
        this.subtitleStyle = subtitleStyle;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.leadingIcon = leadingIcon;
        this.contentLambda = contentLambda;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        Composer composer = (Composer) object;
        // Because flags come from a constant, every invocation passes styledContent the same flags
        // regardless of the changed argument.
        int flags = ComposerStateReader.updateFlags(1);
        Layouts.styledContent(modifier, shape, backgroundColor, borderColor, textColor, iconColor, title, textStyle, subtitleStyle, onClick, interactionSource, leadingIcon, contentLambda, elevation, composer, flags);
        return Unit.INSTANCE;
    }
}
