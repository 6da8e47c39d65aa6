package app.ui.content;

import core.Unit;
import foundation.IndexedAction;
import functions.ComposableBuilder;
import functions.ComposableCallback;
import graphics.OutlineShape;
import graphics.SolidFill;
import input.FieldFormat;
import interaction.InteractionState;
import lambdas.ComposableBody;
import lambdas.ComposableLambdas;
import layout.Paddings;
import layout.Sizing;
import material.FieldDefaults;
import material.StringResources;
import net.meldanor.android.R;
import runtime.Composer;
import runtime.ComposerEmpty;
import semantics.SemanticsModifiers;
import text.TextStyling;
import textfield.BasicField;
import textfield.FieldActions;
import textfield.FieldOptions;
import ui.EmptyModifier;
import ui.UiModifier;

/**
 * Builds a text field whose min size, semantics and cursor colour follow isError, with decoration
 * supplied by FieldDecoration.
 */
public final class ErrorMessageContent implements ComposableCallback {
    public final UiModifier modifier;
    public final ComposableCallback content;
    public final boolean isError;
    public final FieldColors colors;
    public final String text;
    public final ComposableBuilder onCloseAction;
    public final boolean enabled;
    public final boolean visible;
    public final TextStyling textStyle;
    public final FieldOptions shape;
    public final FieldActions border;
    public final boolean selected;
    public final int maxLines;
    public final int minLines;
    public final FieldFormat font;
    public final InteractionState interaction;
    public final ComposableCallback leading;
    public final ComposableCallback trailing;
    public final ComposableCallback supporting;
    public final OutlineShape labelStyle;

    public ErrorMessageContent(UiModifier modifier, ComposableCallback content, boolean isError, FieldColors colors, String text, ComposableBuilder onCloseAction, boolean enabled, boolean visible, TextStyling textStyle,
            FieldOptions shape, FieldActions border, boolean selected, int maxLines, int minLines, FieldFormat font, InteractionState interaction, ComposableCallback leading, ComposableCallback trailing,
            ComposableCallback supporting, OutlineShape labelStyle) {
        this.modifier = modifier;
        this.content = content;
        this.isError = isError;
        this.colors = colors;
        this.text = text;
        this.onCloseAction = onCloseAction;
        this.enabled = enabled;
        this.visible = visible;
        this.textStyle = textStyle;
        this.shape = shape;
        this.border = border;
        this.selected = selected;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.font = font;
        this.interaction = interaction;
        this.leading = leading;
        this.trailing = trailing;
        this.supporting = supporting;
        this.labelStyle = labelStyle;
    }

    @Override
    public final Object invoke(Object object, Object changedObject) {
        Composer composer = (Composer) object;
        int changed = ((Number) changedObject).intValue();
        // Skips the body when bit 0 is clear and bits 0-1 equal 2, meaning nothing changed;
        // skipToGroupEnd keeps the slot table aligned.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposableCallback content = this.content;
            UiModifier topPadding = EmptyModifier.INSTANCE;
            // With content present, a semantics modifier and top inset are added, so the content
            // is not drawn over the text. The empty group in the else branch keeps group structure
            // matching across recompositions.
            if (content != null) {
                composer.startGroup(-903490605);
                Object semanticsAction = composer.rememberedValue();
                // The IndexedAction is created once and then reused from the remembered slot on
                // later recompositions.
                if (semanticsAction == ComposerEmpty.VALUE) {
                    semanticsAction = new IndexedAction(12);
                    composer.updateRememberedValue(semanticsAction);
                }
                // Mask 13 (binary 1101) marks start, end and bottom as defaults, so only the top
                // inset is applied.
                topPadding = Paddings.padding(SemanticsModifiers.semantics(topPadding, true, (ComposableBuilder) semanticsAction), 0.0F, FieldDefaults.topInset(composer), 0.0F, 0.0F, 13);
                composer.endGroup(false);
            } else {
                composer.startGroup(-903106918);
                composer.endGroup(false);
            }
            UiModifier combined = this.modifier.combine(topPadding);
            String contentDescription = StringResources.get(R.string.default_error_message, composer);
            float defaultSpacing = FieldDefaults.defaultSpacing;
            // An error description is added to semantics only when isError is true. Either way the
            // field is held to the FieldSizes minimum width and height.
            UiModifier sized = Sizing.minSize(this.isError ? SemanticsModifiers.semantics(combined, false, new ContentDescriptionAction(contentDescription, 2)) : combined, FieldSizes.minWidth, FieldSizes.minHeight);
            FieldColors colors = this.colors;
            boolean isError = this.isError;
            // The cursor takes the error colour while isError is set.
            long cursorColor = isError ? colors.errorCursorColor : colors.cursorColor;
            SolidFill cursorBrush = new SolidFill(cursorColor);
            ComposableCallback supporting = this.supporting;
            OutlineShape labelStyle = this.labelStyle;
            String text = this.text;
            boolean enabled = this.enabled;
            boolean selected = this.selected;
            FieldFormat font = this.font;
            InteractionState interaction = this.interaction;
            ComposableCallback decorationContent = this.content;
            ComposableCallback leading = this.leading;
            ComposableCallback trailing = this.trailing;
            // The decoration lambda is remembered under a fixed key so its identity survives
            // recomposition and the captured values are refreshed.
            lambdas.ComposableLambda decoration = ComposableLambdas.remember(-1189274459, new FieldDecoration(text, enabled, selected, font, interaction, isError, decorationContent, leading, trailing, supporting, colors, labelStyle), composer);
            BasicField.field(text, onCloseAction, sized, enabled, visible, textStyle, shape, border, selected, maxLines, minLines, font, null, interaction, cursorBrush, decoration, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
