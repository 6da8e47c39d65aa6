/*
 * Composes an outlined text field from stored arguments: it builds a modifier chain, picks a
 * cursor brush, wraps the decoration parts into a remembered lambda and hands everything to
 * BasicField.field. invoke first checks the changed flags with shouldExecute and, when told not to
 * run, jumps to the group end. The modifier order is the caller's modifier, then the label
 * padding, then an error description when isError is set, then a minimum size from FieldSizes.
 */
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

public final class OutlinedTextFieldContent implements ComposableCallback {
    public final UiModifier modifier;
    public final ComposableCallback label;
    public final boolean isError;
    public final FieldColors colors;
    public final String text;
    public final ComposableBuilder onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyling textStyle;
    public final FieldOptions options;
    public final FieldActions actions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final FieldFormat format;
    public final InteractionState interaction;
    public final ComposableCallback leading;
    public final ComposableCallback trailing;
    public final ComposableCallback supporting;
    public final OutlineShape shape;

    public OutlinedTextFieldContent(UiModifier modifier, ComposableCallback label, boolean isError, FieldColors colors, String text, ComposableBuilder onValueChange, boolean enabled, boolean readOnly, TextStyling textStyle,
            FieldOptions options, FieldActions actions, boolean singleLine, int maxLines, int minLines, FieldFormat format, InteractionState interaction, ComposableCallback leading, ComposableCallback trailing,
            ComposableCallback supporting, OutlineShape shape) {
        this.modifier = modifier;
        this.label = label;
        this.isError = isError;
        this.colors = colors;
        this.text = text;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.options = options;
        this.actions = actions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.format = format;
        this.interaction = interaction;
        this.leading = leading;
        this.trailing = trailing;
        this.supporting = supporting;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object object, Object changedObject) {
        Composer composer = (Composer) object;
        int changed = ((Number) changedObject).intValue();
        // Only the two low bits of changed matter here: for changed = 2 shouldExecute receives 0
        // and false, and for changed = 3 it receives 1 and true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposableCallback label = this.label;
            UiModifier topPadding = EmptyModifier.INSTANCE;
            // With a label present, a semantics modifier and top inset are added, so the label
            // is not drawn over the text. The empty group in the else branch keeps group structure
            // matching across recompositions.
            if (label != null) {
                composer.startGroup(-903490605);
                // The semantics action is created once and kept in the composer's remembered slot,
                // so later passes get the same IndexedAction instance back instead of a new one.
                Object semanticsAction = composer.rememberedValue();
                if (semanticsAction == ComposerEmpty.VALUE) {
                    semanticsAction = new IndexedAction(12);
                    composer.updateRememberedValue(semanticsAction);
                }
                // The inset from FieldDefaults.topInset is the only non-zero padding value, and it
                // is added after the semantics modifier, which itself wraps EmptyModifier.
                topPadding = Paddings.padding(SemanticsModifiers.semantics(topPadding, true, (ComposableBuilder) semanticsAction), 0.0F, FieldDefaults.topInset(composer), 0.0F, 0.0F, 13);
                composer.endGroup(false);
            } else {
                composer.startGroup(-903106918);
                composer.endGroup(false);
            }
            UiModifier combined = this.modifier.combine(topPadding);
            // The error description is looked up on every execution, but it is attached to the
            // modifier only when isError is set.
            String contentDescription = StringResources.get(R.string.default_error_message, composer);
            float defaultSpacing = FieldDefaults.defaultSpacing;
            UiModifier sized = Sizing.minSize(this.isError ? SemanticsModifiers.semantics(combined, false, new ContentDescriptionAction(contentDescription, 2)) : combined, FieldSizes.minWidth, FieldSizes.minHeight);
            FieldColors colors = this.colors;
            boolean isError = this.isError;
            // Cursor color follows isError: errorCursorColor when set, cursorColor otherwise,
            // wrapped in a SolidFill brush.
            long cursorColor = isError ? colors.errorCursorColor : colors.cursorColor;
            SolidFill cursorBrush = new SolidFill(cursorColor);
            ComposableCallback supporting = this.supporting;
            OutlineShape shape = this.shape;
            String text = this.text;
            boolean enabled = this.enabled;
            boolean singleLine = this.singleLine;
            FieldFormat format = this.format;
            InteractionState interaction = this.interaction;
            // decorationContent is the same label read above, now handed to the decoration.
            ComposableCallback decorationContent = this.label;
            ComposableCallback leading = this.leading;
            ComposableCallback trailing = this.trailing;
            // The decoration lambda is remembered under a fixed key and receives the text, the
            // enabled, single-line and error states, the format, interaction, label, leading,
            // trailing and supporting slots, colors and shape. It is passed to BasicField as its
            // decoration argument.
            lambdas.ComposableLambda decoration = ComposableLambdas.remember(-1189274459, new FieldDecoration(text, enabled, singleLine, format, interaction, isError, decorationContent, leading, trailing, supporting, colors, shape), composer);
            // BasicField receives the built modifier, the isError-based cursor brush, null for one
            // optional argument and flags 0; the other values come straight from the fields.
            BasicField.field(text, onValueChange, sized, enabled, readOnly, textStyle, options, actions, singleLine, maxLines, minLines, format, null, interaction, cursorBrush, decoration, composer, 0);
        } else {
            // When not executing, nothing in the branch runs and the composer advances past the
            // group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
